/*
 * Checks that a horizontal axis title component measures to its text, draws it centred in the area
 * it is arranged in, and measures to nothing for an empty title. It also checks that axes on a
 * surface reserve room for their titles and draw them. What was drawn is read back from
 * Robolectric's description of the bitmap.
 */
package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.drawing.common.AssetManager2D;
import com.ixvevio.drawing.common.RenderContext2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AxisTitleRendererComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** What was drawn on the bitmap, one line each, after its own size (Robolectric's record). */
    private static String[] drawn(Bitmap bitmap) {
        return shadowOf(bitmap).getDescription().split("\n");
    }

    @Test
    public void axisTitleRendererComponentMeasuresPlacesByGravityAndDrawsTitle() {
        NumericAxis axis = new NumericAxis(context);
        axis.setAxisTitle("Time");
        AxisTitleRendererComponent title = new AxisTitleRendererComponent$HorizontalAxisTitleRendererComponent();
        title.measure(axis);
        assertTrue(title.getMeasuredWidth() > 0 && title.getMeasuredHeight() > 0);
        // Forcing 100 x 20 fixes the drawn size, so the placement can be checked exactly.
        title.setMeasuredDimensions(100, 20);
        // Arranged in 300 x 50, the title is centred at x = (300 - 100) / 2 = 100 and y = (50 -
        // 20) / 2 = 15.
        title.arrange(new Rect(0, 0, 300, 50), axis);
        Bitmap bitmap = Bitmap.createBitmap(300, 50, Bitmap.Config.ARGB_8888);
        title.onDraw(new RenderContext2D(new Canvas(bitmap)), new AssetManager2D());
        // Entry 1 is the first drawing after the size line: the title, drawn as a bitmap at that
        // spot.
        assertEquals("Bitmap (100 x 20) at (100.0,15.0) with height=20.0 and width=100.0", drawn(bitmap)[1]);

        axis.setAxisTitle("");
        title.measure(axis);
        // An empty title measures 0 by 0.
        assertEquals(0, title.getMeasuredWidth() + title.getMeasuredHeight());
        bitmap = Bitmap.createBitmap(300, 50, Bitmap.Config.ARGB_8888);
        title.onDraw(new RenderContext2D(new Canvas(bitmap)), new AssetManager2D());
        // Only the size line remains, so nothing was drawn.
        assertEquals(1, drawn(bitmap).length);
    }

    @Test
    public void axesOnSurfaceAreAsThickAsTheirTitlesAndDrawThem() {
        IxveVioSurface surface = new IxveVioSurface(context);
        NumericAxis xAxis = new NumericAxis(context);
        NumericAxis yAxis = new NumericAxis(context);
        xAxis.setAxisTitle("Time");
        yAxis.setAxisTitle("Value");
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        surface.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        surface.draw(new Canvas(bitmap));

        assertTrue(xAxis.getHeight() > 0);
        // The Y axis reserves across its width the same thickness that the X axis reserves in
        // height.
        assertEquals(xAxis.getHeight(), yAxis.getWidth());
        // The size line plus two drawings, one title per axis.
        assertEquals(3, drawn(bitmap).length);
    }
}
