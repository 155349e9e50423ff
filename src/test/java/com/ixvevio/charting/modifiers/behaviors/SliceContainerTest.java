/*
 * Checks how the rollover slice container places tooltip views. Each tooltip is offset 6 px from
 * its layout-params point, kept within the container and flipped to the left at the right edge. In
 * the non-horizontal layout, overlapping tooltips are pushed apart sideways.
 */
package com.ixvevio.charting.modifiers.behaviors;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import com.ixvevio.charting.modifiers.RolloverModifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SliceContainerTest {
    /** A 200x100 container of the given orientation holding 40x20 tooltips at the given points. */
    private static View[] layOut(boolean horizontal, int... points) {
        final RolloverBehavior owner = new RolloverBehavior(RolloverModifier.class);
        // The owner's horizontal flag picks the layout rule that the container applies.
        owner.horizontal = horizontal;
        final VerticalSliceBehaviorBase$SliceContainer container = new VerticalSliceBehaviorBase$SliceContainer(owner, RuntimeEnvironment.getApplication());
        // points holds x, y pairs, one pair per tooltip.
        final View[] tooltips = new View[points.length / 2];
        for (int i = 0; i < tooltips.length; i++) {
            final VerticalSliceBehaviorBase$SliceLayoutParams layoutParams = new VerticalSliceBehaviorBase$SliceLayoutParams(40, 20);
            layoutParams.setLeft(points[2 * i]);
            layoutParams.setTop(points[2 * i + 1]);
            tooltips[i] = new View(container.getContext());
            container.addView(tooltips[i], layoutParams);
        }
        // Measuring and laying out at 200 x 100 moves the tooltips into place.
        container.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 200, 100);
        return tooltips;
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void keepsTooltipsInsideAndStacksThemAlongAVerticalXAxis() {
        // 6 px right of and below the point, kept within the height, flipped left at the right edge.
        final View[] inside = layOut(true, 20, -20, 170, 30, 20, 90);
        // The top, -20 + 6 = -14, is raised to 0.
        assertEquals(new Rect(26, 0, 66, 20), bounds(inside[0]));
        // 170 + 6 + 40 would pass 200, so the tooltip ends 6 px left of the point, at 164, and
        // starts at 164 - 40 = 124.
        assertEquals(new Rect(124, 36, 164, 56), bounds(inside[1]));
        // 96 + 20 would pass 100, so the tooltip is pulled up to 80..100.
        assertEquals(new Rect(26, 80, 66, 100), bounds(inside[2]));

        // With a vertical X axis, overlapping tooltips are pushed apart left to right.
        final View[] stacked = layOut(false, 10, 0, 10, 30, 120, 60);
        assertEquals(16, stacked[0].getLeft());
        // Its own spot, 16, overlaps the first tooltip, so it moves to the first's right edge, 56.
        // The third, at 126, overlaps neither and stays.
        assertEquals(56, stacked[1].getLeft());
        assertEquals(126, stacked[2].getLeft());
    }
}
