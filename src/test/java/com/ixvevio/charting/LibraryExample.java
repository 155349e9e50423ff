/*
 * Drives one chart surface through three stages with synthetic touches. First a two-finger pinch
 * zoom, with the visible ranges printed before and after. Then a one-finger drag that makes a line
 * annotation, reported by the listener. Last, a line series with a rollover whose tooltip text is
 * printed. The stages share the surface, the axes and downTime. Which modifier reacts to a touch
 * is chosen by switching setIsEnabled on and off between stages. The test asserts nothing; it only
 * prints.
 */
package com.ixvevio.charting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.modifiers.AnnotationCreationModifier;
import com.ixvevio.charting.modifiers.OnAnnotationCreatedListener;
import com.ixvevio.charting.modifiers.PinchZoomModifier;
import com.ixvevio.charting.modifiers.RolloverModifier;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example: a chart surface with a NumericAxis each way, a pinch zoom and a touch that
 * draws a line annotation, then a line series with a rollover touch.
 * Run it with: mvn -q test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    /**
     * Every synthetic event uses this one down time as its gesture start.
     */
    private final long downTime = SystemClock.uptimeMillis();

    @Test
    public void pinchZoomAndAnnotationCreation() {
        final IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
        final NumericAxis xAxis = new NumericAxis(surface.getContext());
        final NumericAxis yAxis = new NumericAxis(surface.getContext());
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        final PinchZoomModifier pinchZoom = new PinchZoomModifier();
        final AnnotationCreationModifier annotationCreation = new AnnotationCreationModifier();
        // Annotation creation starts off, so the two-finger gesture reaches only the pinch zoom.
        annotationCreation.setIsEnabled(false);
        annotationCreation.setAnnotationCreationListener(new OnAnnotationCreatedListener() {
            @Override
            public void onAnnotationCreated(IAnnotation annotation) {
                final AnnotationBase line = (AnnotationBase) annotation;
                System.out.printf("Created %s from (%s, %s) to (%s, %s)%n", line.getClass().getSimpleName(),
                        format(line.getX1()), format(line.getY1()), format(line.getX2()), format(line.getY2()));
            }
        });
        surface.getChartModifiers().add(pinchZoom);
        surface.getChartModifiers().add(annotationCreation);
        // Gives the surface an exact 480 by 360 pixel size before any touch or draw.
        surface.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 480, 360);
        print("Before the pinch", xAxis, yAxis);

        // Two fingers spread apart about (150, 150).
        touch(surface, MotionEvent.ACTION_DOWN, 1, 50, 100, 0, 0);
        // The pointer index 1, shifted into the action, marks the second finger going down. Both
        // fingers keep their midpoint at (150, 150). Their spacing grows from about 223.6 px (200
        // by 100) to about 335.4 px (300 by 150) at the last move, a factor of 1.5.
        touch(surface, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 50, 100, 250, 200);
        touch(surface, MotionEvent.ACTION_MOVE, 2, 30, 90, 270, 210);
        touch(surface, MotionEvent.ACTION_MOVE, 2, 0, 75, 300, 225);
        touch(surface, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 0, 75, 300, 225);
        // The last finger lifting ends the pinch gesture.
        touch(surface, MotionEvent.ACTION_UP, 1, 0, 75, 0, 0);
        print("After the pinch", xAxis, yAxis);

        // One finger drags from (100, 200) to (300, 50): a line annotation between those points.
        pinchZoom.setIsEnabled(false);
        annotationCreation.setIsEnabled(true);
        touch(surface, MotionEvent.ACTION_DOWN, 1, 100, 200, 0, 0);
        touch(surface, MotionEvent.ACTION_MOVE, 1, 200, 120, 0, 0);
        touch(surface, MotionEvent.ACTION_UP, 1, 300, 50, 0, 0);

        // A line series and a rollover: a touch shows the series' tooltip at the touch X.
        annotationCreation.setIsEnabled(false);
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.setSeriesName("Line");
        // px takes 0, 100, 200, 300 and 400, with pixel y 250, 200, 150, 100 and 50. The current
        // calculators turn these into data values, so the five points lie on one straight line in
        // pixels under the zoomed ranges.
        for (int px = 0; px <= 400; px += 100) {
            data.append(xAxis.getCurrentCoordinateCalculator().getDataValue(px),
                    yAxis.getCurrentCoordinateCalculator().getDataValue(250 - px / 2f));
        }
        final FastLineRenderableSeries line = new FastLineRenderableSeries();
        line.setDataSeries(data);
        surface.getRenderableSeries().add(line);
        surface.getChartModifiers().add(new RolloverModifier());
        surface.draw(new Canvas(Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888)));
        // x 210 lies between the points appended at pixels 200 and 300.
        touch(surface, MotionEvent.ACTION_DOWN, 1, 210, 100, 0, 0);
        // Reads the tooltip from the first child of the modifier surface's first child. A
        // different view layout would make these casts throw.
        final ViewGroup slice = (ViewGroup) ((ViewGroup) surface.getModifierSurface()).getChildAt(0);
        System.out.printf("Rollover at x 210: %s%n", ((TextView) slice.getChildAt(0)).getText().toString().replace('\n', ' '));
        touch(surface, MotionEvent.ACTION_UP, 1, 210, 100, 0, 0);
    }

    /**
     * Pointer 0 is placed at (x0, y0) and pointer 1 at (x1, y1), so x1 and y1 are ignored when
     * only one pointer is given.
     */
    private void touch(IxveVioSurface surface, int action, int pointers, float x0, float y0, float x1, float y1) {
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = i == 0 ? y0 : y1;
        }
        final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, pointers,
                properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        surface.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched.
        event.recycle();
    }

    private static void print(String when, IAxis xAxis, IAxis yAxis) {
        System.out.printf("%s: X visible range %s..%s, Y visible range %s..%s%n", when,
                format(xAxis.getVisibleRange().getMin()), format(xAxis.getVisibleRange().getMax()),
                format(yAxis.getVisibleRange().getMin()), format(yAxis.getVisibleRange().getMax()));
    }

    private static String format(Comparable value) {
        // Assumes every range end is a Number, printed with three decimals.
        return String.format("%.3f", ((Number) value).doubleValue());
    }
}
