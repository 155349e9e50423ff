/*
 * Checks how a surface manages its chart modifiers. Each modifier added is attached, and resize
 * and render messages reach modifiers in the order they were added. A modifier finds the surface's
 * axes by default or by id. Removing one detaches it and clears its axis and context, while the
 * others stay attached.
 */
package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartModifierBaseTest {
    private final List<String> log = new ArrayList<>();

    /** A ZoomPanModifier that notes the surface messages it gets. */
    private final class LoggingZoomPan extends ZoomPanModifier {
        private final String name;

        LoggingZoomPan(String name) {
            this.name = name;
        }

        /**
         * These overrides do not call super, so the logging modifiers only record the messages.
         */
        @Override
        public void onParentSurfaceResized(ResizedMessage message) {
            log.add(name + " resized");
        }

        @Override
        public void onRenderSurfaceRendered(RenderedMessage message) {
            log.add(name + " rendered");
        }
    }

    @Test
    public void modifiersOnASurfaceAreAttachedGetItsMessagesInOrderAndDetachWhenRemoved() {
        final LoggingZoomPan first = new LoggingZoomPan("first");
        final LoggingZoomPan second = new LoggingZoomPan("second");
        final PinchZoomModifier pinchZoom = new PinchZoomModifier();
        // pinchZoom does not log, so the log shows only the order between the two logging
        // modifiers placed around it.
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(first, pinchZoom, second);
        final NumericAxis other = new NumericAxis(chart.surface.getContext());
        // A second X axis with its own id, so lookup by id can be told apart from the default
        // axis.
        other.setAxisId("B");
        chart.surface.getXAxes().add(other);
        chart.draw();

        assertTrue(first.isAttached() && pinchZoom.isAttached() && second.isAttached());
        // Both resized messages come before either rendered one, and each pair follows the order
        // the modifiers were added.
        assertEquals(Arrays.asList("first resized", "second resized", "first rendered", "second rendered"), log);
        assertSame(chart.xAxis, pinchZoom.getXAxis());
        assertSame(other, pinchZoom.getXAxis("B"));

        chart.surface.getChartModifiers().remove(pinchZoom);
        assertFalse(pinchZoom.isAttached());
        // After removal the modifier no longer reaches the surface's axes.
        assertNull(pinchZoom.getXAxis());
        assertNull(pinchZoom.getContext());
        assertTrue(first.isAttached());
    }
}
