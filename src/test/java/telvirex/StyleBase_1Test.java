/*
 * Tests StyleBase_1 through a peer subclass, SegmentStyle, whose hooks set and clear a Segment's
 * color. tryApplyStyle and tryDiscardStyle reach the hooks only for objects of the style's target
 * type, and each peer records just its own managed activation.
 */
package telvirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvevio.charting.visuals.renderableSeries.IStyle;
import com.ixvevio.core.framework.ISuspendable;

import dorvanix.DiagramCurveLegend;

import mono.android.TypeManager;

import org.junit.Test;

public class StyleBase_1Test {
    /**
     * Minimal styled type: the hooks write color, so the test can see whether they ran.
     */
    static class Segment implements ISuspendable {
        String color;
    }

    /**
     * A managed style's Java peer, as generated for an app's style of segments: it activates its
     * own managed type, and its hooks stand in for the managed overrides.
     */
    static class SegmentStyle extends StyleBase_1 {
        SegmentStyle() {
            // Segment.class is the type this style accepts.
            super(Segment.class);
            // Activating only when the runtime class is exactly SegmentStyle keeps a subclass,
            // which would run this constructor too, from recording this managed type.
            if (getClass() == SegmentStyle.class)
                TypeManager.Activate("ixtaza.Droid.SegmentStyle, ixtaza.Android", "", this, new Object[0]);
        }

        @Override
        public void applyStyleInternal(ISuspendable segment) {
            ((Segment) segment).color = "red";
        }

        @Override
        public void discardStyleInternal(ISuspendable segment) {
            ((Segment) segment).color = null;
        }
    }

    @Test
    public void aStyleAppliesItsStyleToItsTypeOnlyAndDiscardsIt() {
        IStyle style = new SegmentStyle();
        Segment segment = new Segment();
        Object other = new ISuspendable() { };

        style.tryApplyStyle(segment);
        // other is not a Segment; had the hook run, its cast would throw, so passing here shows it
        // was skipped.
        style.tryApplyStyle(other);
        assertEquals("red", segment.color);

        style.tryDiscardStyle(other);
        assertEquals("red", segment.color);
        style.tryDiscardStyle(segment);
        assertNull(segment.color);
    }

    @Test
    public void thePeersActivateTheirOwnManagedTypesOnly() {
        DiagramCurveLegend legend = new DiagramCurveLegend();
        SegmentStyle style = new SegmentStyle();

        assertEquals(1, TypeManager.getActivations(legend).size());
        assertEquals("ixtaza.Droid.Helpers.DiagramCurveLegend, ixtaza.Android", TypeManager.getActivations(legend).get(0).typeName);
        assertEquals(1, TypeManager.getActivations(style).size());
        assertEquals("ixtaza.Droid.SegmentStyle, ixtaza.Android", TypeManager.getActivations(style).get(0).typeName);
    }
}
