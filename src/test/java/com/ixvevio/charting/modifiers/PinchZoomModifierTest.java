/*
 * Checks that a PinchZoomModifier, given a two-finger spread through the fixture, zooms the axes
 * in around the fingers' midpoint. It also checks that setting a direction limits the zoom to the
 * axes of that direction.
 */
package com.ixvevio.charting.modifiers;

import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.max;
import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.min;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.ixvevio.charting.Direction2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinchZoomModifierTest {
    /** Spreads two fingers about (150, 150): their span goes 200x100, 240x120, 300x150. */
    private static void pinch(ChartSurfaceFixture chart) {
        // The first finger goes down alone, and the second then joins it.
        chart.touch(MotionEvent.ACTION_DOWN, 50, 100);
        // ACTION_POINTER_DOWN with pointer index 1 in the index bits marks the second pointer as
        // the one going down.
        chart.touch2(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 100, 250, 200);
        chart.touch2(MotionEvent.ACTION_MOVE, 30, 90, 270, 210);
        chart.touch2(MotionEvent.ACTION_MOVE, 0, 75, 300, 225);
    }

    @Test
    public void pinchZoomScalesTheVisibleRangesAroundTheFocus() {
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(new PinchZoomModifier());
        // The expected ranges below are worked out from these axis sizes.
        assertEquals(400, chart.xAxis.getWidth());
        assertEquals(300, chart.yAxis.getHeight());

        pinch(chart);

        // The span grew by 240/300: each axis shrinks by 2 x 0.2 of its range, split at the focus
        // (x 150 of 400, y 150 of 300).
        assertEquals(1.5, min(chart.xAxis), 1e-6);
        assertEquals(7.5, max(chart.xAxis), 1e-6);
        assertEquals(2, min(chart.yAxis), 1e-6);
        assertEquals(8, max(chart.yAxis), 1e-6);
    }

    @Test
    public void aDirectionLeavesTheOtherAxesAlone() {
        final PinchZoomModifier modifier = new PinchZoomModifier();
        // Only the X axis zooms; the Y axis keeps 0..10.
        modifier.setDirection(Direction2D.XDirection);
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(modifier);

        pinch(chart);

        assertEquals(1.5, min(chart.xAxis), 1e-6);
        assertEquals(0, min(chart.yAxis), 1e-6);
        assertEquals(10, max(chart.yAxis), 1e-6);
    }
}
