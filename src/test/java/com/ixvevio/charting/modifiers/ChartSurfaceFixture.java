package com.ixvevio.charting.modifiers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.data.model.DoubleRange;

import org.robolectric.RuntimeEnvironment;

/**
 * Builds a laid-out surface as an app does (a NumericAxis 0..10 each way) and sends it touches.
 */
public final class ChartSurfaceFixture {
    public final IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
    public final NumericAxis xAxis = new NumericAxis(surface.getContext());
    public final NumericAxis yAxis = new NumericAxis(surface.getContext());
    private final long downTime = SystemClock.uptimeMillis();

    public ChartSurfaceFixture(IChartModifier... modifiers) {
        xAxis.setVisibleRange(new DoubleRange(0d, 10d));
        yAxis.setVisibleRange(new DoubleRange(0d, 10d));
        xAxis.setMinimumHeight(40);
        yAxis.setMinimumWidth(50);
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        for (IChartModifier modifier : modifiers) {
            surface.getChartModifiers().add(modifier);
        }
        layout();
    }

    /** Lays the surface out at 450 x 340 px. */
    public void layout() {
        surface.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(340, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 450, 340);
    }

    /** Draws the surface on a new 450 x 340 px canvas and returns the canvas. */
    public Canvas draw() {
        final Canvas canvas = new Canvas(Bitmap.createBitmap(450, 340, Bitmap.Config.ARGB_8888));
        surface.draw(canvas);
        return canvas;
    }

    /** Sends a one-finger touch event at x, y. */
    public void touch(int action, float x, float y) {
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** Sends a two-finger event with the pointers at (x0, y0) and (x1, y1). */
    void touch2(int action, float x0, float y0, float x1, float y1) {
        final MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        final MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        send(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    private void send(MotionEvent event) {
        surface.dispatchTouchEvent(event);
        event.recycle();
    }

    static double min(NumericAxis axis) {
        return axis.getVisibleRange().getMinAsDouble();
    }

    static double max(NumericAxis axis) {
        return axis.getVisibleRange().getMaxAsDouble();
    }
}
