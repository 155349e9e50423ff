package com.ixvevio.charting.visuals.renderableSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvevio.core.framework.ISuspendable;

import org.junit.Test;

public class StyleBaseTest {
    static class Segment implements ISuspendable {
        String color;
    }

    static class BorderedSegment extends Segment {
    }

    static class Other implements ISuspendable {
        String color;
    }

    /** Colours a segment red and takes the colour off again. */
    static class RedSegmentStyle extends StyleBase<Segment> {
        RedSegmentStyle() {
            super(Segment.class);
        }

        @Override
        protected void applyStyleInternal(Segment segment) {
            segment.color = "red";
        }

        @Override
        protected void discardStyleInternal(Segment segment) {
            segment.color = null;
        }
    }

    @Test
    public void appliesItsStyleToItsTypeOnlyAndDiscardsIt() {
        IStyle style = new RedSegmentStyle();
        Segment segment = new BorderedSegment();
        Other other = new Other();

        style.tryApplyStyle(segment);
        style.tryApplyStyle(other);
        style.tryApplyStyle(null);
        assertEquals(Segment.class, style.getStyleableObjectType());
        assertEquals("red", segment.color);
        assertNull(other.color);

        style.tryDiscardStyle(other);
        assertEquals("red", segment.color);
        style.tryDiscardStyle(segment);
        assertNull(segment.color);
    }
}
