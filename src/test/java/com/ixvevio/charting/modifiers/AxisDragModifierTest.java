package com.ixvevio.charting.modifiers;

import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.max;
import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.min;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AxisDragModifierTest {
    @Test
    public void draggingAnAxisScalesItsVisibleRangeOrPansIt() {
        final YAxisDragModifier yDrag = new YAxisDragModifier();
        final XAxisDragModifier xDrag = new XAxisDragModifier();
        xDrag.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(yDrag, xDrag);
        final float yAxisX = chart.yAxis.getLeft() + 10;
        final float xAxisY = chart.xAxis.getTop() + 10;

        // Up by 30 px in the top half of the 300 px Y axis: away from its centre, so 0..10 widens
        // by 1 at both ends.
        chart.touch(MotionEvent.ACTION_DOWN, yAxisX, 100);
        chart.touch(MotionEvent.ACTION_MOVE, yAxisX, 70);
        chart.touch(MotionEvent.ACTION_UP, yAxisX, 70);
        assertEquals(-1, min(chart.yAxis), 1e-6);
        assertEquals(11, max(chart.yAxis), 1e-6);

        // Down by 30 px in the bottom half: away from the centre again.
        chart.touch(MotionEvent.ACTION_DOWN, yAxisX, 250);
        chart.touch(MotionEvent.ACTION_MOVE, yAxisX, 280);
        chart.touch(MotionEvent.ACTION_UP, yAxisX, 280);
        assertEquals(-2.2, min(chart.yAxis), 1e-6);
        assertEquals(12.2, max(chart.yAxis), 1e-6);

        // Panning the 400 px X axis left by 40 px shows the data one tenth further right.
        chart.touch(MotionEvent.ACTION_DOWN, 200, xAxisY);
        chart.touch(MotionEvent.ACTION_MOVE, 160, xAxisY);
        assertEquals(1, min(chart.xAxis), 1e-6);
        assertEquals(11, max(chart.xAxis), 1e-6);
    }

    @Test
    public void withAutoRangeAlwaysTheScaleBecomesGrowBy() {
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(new YAxisDragModifier());
        chart.yAxis.setAutoRange(AutoRange.Always);
        chart.yAxis.setGrowBy(new DoubleRange(0.1, 0.1));
        final float yAxisX = chart.yAxis.getLeft() + 10;

        // Up by 60 px in the top half scales 0..10 to -2..12. Visible 0..10 holds data
        // 0.833..9.167, and -2..12 is that data grown by 0.34 each side.
        chart.touch(MotionEvent.ACTION_DOWN, yAxisX, 100);
        chart.touch(MotionEvent.ACTION_MOVE, yAxisX, 40);

        assertEquals(0.34, chart.yAxis.getGrowBy().getMinAsDouble(), 1e-9);
        assertEquals(0.34, chart.yAxis.getGrowBy().getMaxAsDouble(), 1e-9);
    }
}
