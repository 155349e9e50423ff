package com.ixvevio.charting.modifiers;

import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.max;
import static com.ixvevio.charting.modifiers.ChartSurfaceFixture.min;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;

import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.LogarithmicNumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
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
    public void withAutoRangeAlwaysTheScaleBecomesGrowByAndTheDataIsRangedOnDraw() {
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(new YAxisDragModifier());
        chart.yAxis.setAutoRange(AutoRange.Always);
        chart.yAxis.setGrowBy(new DoubleRange(0.1, 0.1));
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.append(1d, 5 / 6d);
        data.append(2d, 55 / 6d);
        final FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(data);
        chart.surface.getRenderableSeries().add(series);
        chart.draw();
        assertEquals(0, min(chart.yAxis), 1e-9);
        assertEquals(10, max(chart.yAxis), 1e-9);
        final float yAxisX = chart.yAxis.getLeft() + 10;

        // Up by 60 px in the top half scales 0..10 to -2..12: data 0.833..9.167 grown by 0.34 each
        // side, which the next draw shows.
        chart.touch(MotionEvent.ACTION_DOWN, yAxisX, 100);
        chart.touch(MotionEvent.ACTION_MOVE, yAxisX, 40);
        assertEquals(0.34, chart.yAxis.getGrowBy().getMinAsDouble(), 1e-9);
        assertEquals(0.34, chart.yAxis.getGrowBy().getMaxAsDouble(), 1e-9);
        chart.draw();
        assertEquals(-2, min(chart.yAxis), 1e-9);
        assertEquals(12, max(chart.yAxis), 1e-9);

        // With no GrowBy set, the same drag makes one from 0..10.
        final ChartSurfaceFixture bare = new ChartSurfaceFixture(new YAxisDragModifier());
        bare.yAxis.setAutoRange(AutoRange.Always);
        bare.touch(MotionEvent.ACTION_DOWN, yAxisX, 100);
        bare.touch(MotionEvent.ACTION_MOVE, yAxisX, 40);
        assertEquals(0.2, bare.yAxis.getGrowBy().getMaxAsDouble(), 1e-9);
    }

    @Test
    public void scaleDragZoomsThroughTheAxisAndKeepsItsZoomConstraints() {
        final ChartSurfaceFixture chart = new ChartSurfaceFixture(new YAxisDragModifier());
        final float yAxisX = chart.yAxis.getLeft() + 10;
        // Up by 45 px in the top half would make 0..10 -1.5..11.5, 13 wide: over the constraint.
        chart.yAxis.setMaximumZoomConstrain(12d);
        chart.touch(MotionEvent.ACTION_DOWN, yAxisX, 100);
        chart.touch(MotionEvent.ACTION_MOVE, yAxisX, 55);
        chart.touch(MotionEvent.ACTION_UP, yAxisX, 55);
        assertEquals(0, min(chart.yAxis), 1e-9);
        assertEquals(10, max(chart.yAxis), 1e-9);

        // On a log axis 1..1000 the same drag widens each end by 0.15 of its 3 decades.
        final LogarithmicNumericAxis logAxis = new LogarithmicNumericAxis(chart.surface.getContext());
        logAxis.setVisibleRange(new DoubleRange(1d, 1000d));
        logAxis.setMinimumWidth(50);
        chart.surface.getYAxes().remove(chart.yAxis);
        chart.surface.getYAxes().add(logAxis);
        chart.layout();
        chart.touch(MotionEvent.ACTION_DOWN, yAxisX, 100);
        chart.touch(MotionEvent.ACTION_MOVE, yAxisX, 55);
        assertEquals(Math.pow(10, -0.45), logAxis.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(Math.pow(10, 3.45), logAxis.getVisibleRange().getMaxAsDouble(), 1e-9);
    }
}
