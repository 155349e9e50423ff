package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RolloverModifierTest {
    private final ChartSurfaceFixture chart = new ChartSurfaceFixture(new RolloverModifier());

    private void render() {
        chart.layout();
        chart.surface.draw(new Canvas(Bitmap.createBitmap(450, 340, Bitmap.Config.ARGB_8888)));
    }

    private String value(NumericAxis axis, float pixel) {
        return axis.formatCursorText(axis.getCurrentCoordinateCalculator().getDataValue(pixel)).toString();
    }

    // points at x pixels 10, 50, 90, all at the given y pixel
    private void addSeries(String name, int color, float yPixel) {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.setSeriesName(name);
        for (float xPixel : new float[] {10, 50, 90}) {
            data.append(chart.xAxis.getCurrentCoordinateCalculator().getDataValue(xPixel), chart.yAxis.getCurrentCoordinateCalculator().getDataValue(yPixel));
        }
        final FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(data);
        series.setSeriesColor(color);
        chart.surface.getRenderableSeries().add(series);
    }

    @Test
    public void showsAVerticalSliceOfSeriesTooltipsAndTheAxisTooltipAtTheTouch() {
        addSeries("A", Color.RED, 100);
        addSeries("B", Color.BLUE, 104);
        render();

        chart.touch(MotionEvent.ACTION_DOWN, 52, 40);

        final ViewGroup slice = (ViewGroup) ((ViewGroup) chart.surface.getModifierSurface()).getChildAt(0);
        assertEquals(2, slice.getChildCount());
        final TextView a = (TextView) slice.getChildAt(0);
        final TextView b = (TextView) slice.getChildAt(1);
        final String x = value(chart.xAxis, 50);
        assertEquals("A\nX: " + x + "\nY: " + value(chart.yAxis, 100), a.getText().toString());
        assertEquals("B\nX: " + x + "\nY: " + value(chart.yAxis, 104), b.getText().toString());
        render();
        // 6 px right of and below each point at x 50; B, which would overlap A, goes below it.
        assertEquals(56, a.getLeft());
        assertEquals(106, a.getTop());
        assertEquals(56, b.getLeft());
        assertEquals(a.getBottom(), b.getTop());

        final ViewGroup xAxisSurface = (ViewGroup) chart.xAxis.getAxisModifierSurface().getView();
        final TextView axisTooltip = (TextView) xAxisSurface.getChildAt(xAxisSurface.getChildCount() - 1);
        assertEquals(value(chart.xAxis, 52), axisTooltip.getText().toString());
        assertEquals(52, (axisTooltip.getLeft() + axisTooltip.getRight()) / 2, 1);

        chart.touch(MotionEvent.ACTION_UP, 52, 40);
        assertEquals(0, slice.getChildCount());
        assertNull(axisTooltip.getParent());
    }
}
