/*
 * Adds two counting selection modifiers to a pie surface and checks that both are attached to it.
 * It then lays out and draws the surface, and publishes a RenderedMessage through the first
 * modifier's event aggregator. Each modifier should end with exactly one resize and one render
 * notification, which shows that both modifiers get messages from the same aggregator.
 */
package com.ixvevio.charting.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixvevio.charting.modifiers.PieSegmentSelectionModifier;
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
    /** The selection modifier shows nothing on these messages, so this one counts them. */
    static class RecordingModifier extends PieSegmentSelectionModifier {
        /**
         * These counters are the only record of delivery, because the overrides replace the base
         * handling.
         */
        int resized, rendered;

        @Override public void onParentPieSurfaceResized(ResizedMessage message) { resized++; }
        @Override public void onPieRenderSurfaceRendered(PieChartRenderedMessage message) { rendered++; }
    }

    @Test
    public void pieModifiersAreAttachedAndGetRenderAndResizeMessages() {
        PieChartSurface surface = new PieChartSurface(RuntimeEnvironment.getApplication());
        // Two modifiers are used, to show that a message reaches every modifier in the collection,
        // not just one.
        RecordingModifier first = new RecordingModifier(), second = new RecordingModifier();
        surface.getChartModifiers().add(first);
        surface.getChartModifiers().add(second);
        assertSame(surface, first.getParentSurface());
        assertSame(surface, second.getParentSurface());

        surface.layout(0, 0, 100, 100);
        surface.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        // The message is published only through the first modifier's services, yet the asserts
        // below expect second to count it too.
        first.getServices().getService(IEventAggregator.class).publish(new RenderedMessage(surface));
        // Exactly one of each per modifier: a duplicate delivery, or a missed one, fails here.
        assertEquals(1, first.resized);
        assertEquals(1, first.rendered);
        assertEquals(1, second.resized);
        assertEquals(1, second.rendered);
    }
}
