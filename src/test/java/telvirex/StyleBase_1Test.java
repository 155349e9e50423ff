package telvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvevio.core.framework.ISuspendable;

import mono.android.TypeManager;

import org.junit.Test;

public class StyleBase_1Test {
    /** A managed style's Java peer: a subclass of the generic peer with its own activation. */
    static class SegmentStyle extends StyleBase_1 {
        SegmentStyle() {
            super(ISuspendable.class);
            if (getClass() == SegmentStyle.class)
                TypeManager.Activate("ixtaza.Droid.SegmentStyle, ixtaza.Android", "", this, new Object[0]);
        }
    }

    @Test
    public void subclassActivatesOnlyItsOwnManagedType() {
        SegmentStyle style = new SegmentStyle();

        assertEquals(1, TypeManager.getActivations(style).size());
        assertEquals("ixtaza.Droid.SegmentStyle, ixtaza.Android", TypeManager.getActivations(style).get(0).typeName);
        assertTrue(style.getStyleableObjectType() == ISuspendable.class);
    }
}
