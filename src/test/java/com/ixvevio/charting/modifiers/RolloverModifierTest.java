package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RolloverModifierTest {
    private IxveVioSurface surface;
    private NumericAxis xAxis;
    private NumericAxis yAxis;

    private void render() {
        surface.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 400, 300);
        surface.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }

    // points at x pixels 10, 50, 90, all at the given y pixel
    private void addSeries(String name, int color, float yPixel) {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.setSeriesName(name);
        for (float xPixel : new float[] {10, 50, 90}) {
            data.append(xAxis.getCurrentCoordinateCalculator().getDataValue(xPixel), yAxis.getCurrentCoordinateCalculator().getDataValue(yPixel));
        }
        final FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(data);
        series.setSeriesColor(color);
        surface.getRenderableSeries().add(series);
    }

    private void touch(int action, float x, float y) {
        final long now = SystemClock.uptimeMillis();
        surface.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void showsAVerticalSliceOfSeriesTooltipsAndTheAxisTooltipAtTheTouch() {
        final Context context = RuntimeEnvironment.getApplication();
        surface = new IxveVioSurface(context);
        xAxis = new NumericAxis(context);
        yAxis = new NumericAxis(context);
        xAxis.setVisibleRange(new DoubleRange(0d, 100d));
        yAxis.setVisibleRange(new DoubleRange(0d, 100d));
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        render();
        addSeries("A", Color.RED, 100);
        addSeries("B", Color.BLUE, 104);
        surface.getChartModifiers().add(new RolloverModifier());
        render();

        touch(MotionEvent.ACTION_DOWN, 52, 40);
        render();

        final ViewGroup slice = (ViewGroup) ((ViewGroup) surface.getModifierSurface()).getChildAt(0);
        assertEquals(2, slice.getChildCount());
        final TextView a = (TextView) slice.getChildAt(0);
        final TextView b = (TextView) slice.getChildAt(1);
        final String x = xAxis.formatCursorText(xAxis.getCurrentCoordinateCalculator().getDataValue(50)).toString();
        assertEquals("A\nX: " + x + "\nY: " + yAxis.formatCursorText(yAxis.getCurrentCoordinateCalculator().getDataValue(100)), a.getText().toString());
        assertTrue(b.getText().toString().startsWith("B\nX: " + x + "\nY: "));
        // 6 px right of and below each point at x 50; B, which would overlap A, goes below it.
        assertEquals(56, a.getLeft());
        assertEquals(106, a.getTop());
        assertEquals(56, b.getLeft());
        assertEquals(a.getBottom(), b.getTop());

        final ViewGroup xAxisSurface = (ViewGroup) xAxis.getAxisModifierSurface().getView();
        final TextView axisTooltip = (TextView) xAxisSurface.getChildAt(xAxisSurface.getChildCount() - 1);
        assertEquals(xAxis.formatCursorText(xAxis.getCurrentCoordinateCalculator().getDataValue(52)).toString(), axisTooltip.getText().toString());
        assertEquals(52, (axisTooltip.getLeft() + axisTooltip.getRight()) / 2, 1);

        touch(MotionEvent.ACTION_UP, 52, 40);
        assertEquals(0, slice.getChildCount());
        assertEquals(null, axisTooltip.getParent());
    }
}
