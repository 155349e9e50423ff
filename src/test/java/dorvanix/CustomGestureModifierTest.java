/*
 * Checks that constructing a CustomGestureModifier with a pan and a zoom-extents modifier records
 * one activation of its managed type, passing both modifiers along.
 */
package dorvanix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixvevio.charting.modifiers.ZoomExtentsModifier;
import com.ixvevio.charting.modifiers.ZoomPanModifier;

import mono.android.TypeManager;

import org.junit.Test;

import java.util.List;

public class CustomGestureModifierTest {
    @Test
    public void buildsWithZoomPanAndZoomExtentsAndActivatesItsManagedTypeWithBoth() {
        final ZoomPanModifier zoomPan = new ZoomPanModifier();
        final ZoomExtentsModifier zoomExtents = new ZoomExtentsModifier();

        final CustomGestureModifier modifier = new CustomGestureModifier(zoomPan, zoomExtents);

        // TypeManager keeps the activations made for each instance, read back by the object.
        final List<TypeManager.Activation> activations = TypeManager.getActivations(modifier);
        assertEquals(1, activations.size());
        assertEquals("ixtaza.Droid.Helpers.CustomGestureModifier, ixtaza.Android", activations.get(0).typeName);
        // The arguments keep the constructor's order.
        assertArrayEquals(new Object[] {zoomPan, zoomExtents}, activations.get(0).arguments);
    }
}
