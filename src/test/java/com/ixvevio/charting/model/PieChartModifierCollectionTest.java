package com.ixvevio.charting.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.ixvevio.charting.modifiers.PieChartMasterSlaveTouchModifierBase;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.PieChartRenderedMessage;
import com.ixvevio.charting.visuals.PieChartSurface;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.utility.messaging.IEventAggregator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PieChartModifierCollectionTest {
    static class RecordingModifier extends PieChartMasterSlaveTouchModifierBase {
        int resized, rendered;

        @Override public void onParentPieSurfaceResized(ResizedMessage message) { resized++; }
        @Override public void onPieRenderSurfaceRendered(PieChartRenderedMessage message) { rendered++; }
        @Override protected void clearAll() {}
        @Override protected void handleMasterTouchDownEvent(PointF point) {}
        @Override protected void handleMasterTouchMoveEvent(PointF point) {}
        @Override protected void handleMasterTouchUpEvent(PointF point) {}
        @Override protected void handleSlaveTouchDownEvent(PointF point) {}
        @Override protected void handleSlaveTouchMoveEvent(PointF point) {}
        @Override protected void handleSlaveTouchUpEvent(PointF point) {}
    }

    @Test
    public void pieModifiersAreAttachedAndGetRenderAndResizeMessages() {
        PieChartSurface surface = new PieChartSurface(RuntimeEnvironment.getApplication());
        RecordingModifier first = new RecordingModifier(), second = new RecordingModifier();
        surface.getChartModifiers().add(first);
        surface.getChartModifiers().add(second);
        assertTrue(first.isAttached() && second.isAttached());
        assertEquals(surface, first.getParentSurface());

        surface.layout(0, 0, 100, 100);
        surface.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        surface.getServices().getService(IEventAggregator.class).publish(new RenderedMessage(surface));
        assertEquals(1, first.resized);
        assertEquals(1, first.rendered);
        assertEquals(1, second.resized);
        assertEquals(1, second.rendered);

        surface.getChartModifiers().remove(first);
        surface.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(1, first.rendered);
        assertEquals(2, second.rendered);
    }
}
