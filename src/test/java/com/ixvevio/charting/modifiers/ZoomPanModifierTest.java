/*
 * Checks that a one-finger drag with a ZoomPanModifier pans both axes so the data follows the
 * finger.
 */
package com.ixvevio.charting.modifiers;

import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.max;
import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.min;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomPanModifierTest {
    @Test
    public void draggingAcrossTheChartPansTheVisibleRanges() {
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(new ZoomPanModifier());

        // Right by 40 of 400 px and up by 30 of 300 px: the data follows the finger.
        chart.touch(MotionEvent.ACTION_DOWN, 200, 150);
        chart.touch(MotionEvent.ACTION_MOVE, 240, 120);
        chart.touch(MotionEvent.ACTION_UP, 240, 120);

        // 40 / 400 of the 10-unit X range is 1, so 0..10 becomes -1..9. On Y, 30 / 300 likewise
        // moves the range down by 1.
        assertEquals(-1, min(chart.xAxis), 1e-6);
        assertEquals(9, max(chart.xAxis), 1e-6);
        assertEquals(-1, min(chart.yAxis), 1e-6);
        assertEquals(9, max(chart.yAxis), 1e-6);
    }
}
