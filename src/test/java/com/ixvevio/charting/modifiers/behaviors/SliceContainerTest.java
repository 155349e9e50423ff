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
    private static View tooltipAt(VerticalSliceBehaviorBase$SliceContainer container, int left, int top) {
        final VerticalSliceBehaviorBase$SliceLayoutParams layoutParams = new VerticalSliceBehaviorBase$SliceLayoutParams(40, 20);
        layoutParams.setLeft(left);
        layoutParams.setTop(top);
        final View tooltip = new View(container.getContext());
        container.addView(tooltip, layoutParams);
        return tooltip;
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void keepsTooltipsInsideAndStacksThemWithoutOverlap() {
        final RolloverBehavior owner = new RolloverBehavior(RolloverModifier.class);
        owner.horizontal = true;
        final VerticalSliceBehaviorBase$SliceContainer container = new VerticalSliceBehaviorBase$SliceContainer(owner, RuntimeEnvironment.getApplication());
        final View middle = tooltipAt(container, 50, 30);
        final View right = tooltipAt(container, 170, 10);
        final View bottom = tooltipAt(container, 20, 90);
        final View top = tooltipAt(container, 20, -20);

        container.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 200, 100);

        // 6 px right of and below the point, flipped left at the right edge, kept within the
        // height, then pushed down in order of their tops until none overlaps the one above.
        assertEquals(new Rect(26, 0, 66, 20), bounds(top));
        assertEquals(new Rect(124, 20, 164, 40), bounds(right));
        assertEquals(new Rect(56, 40, 96, 60), bounds(middle));
        assertEquals(new Rect(26, 80, 66, 100), bounds(bottom));
    }

    @Test
    public void stacksLeftToRightWhenTheXAxisIsVertical() {
        final RolloverBehavior owner = new RolloverBehavior(RolloverModifier.class);
        final VerticalSliceBehaviorBase$SliceContainer container = new VerticalSliceBehaviorBase$SliceContainer(owner, RuntimeEnvironment.getApplication());
        final View first = tooltipAt(container, 10, 0);
        final View second = tooltipAt(container, 10, 30);
        final View third = tooltipAt(container, 120, 60);

        container.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 200, 100);

        assertEquals(16, first.getLeft());
        assertEquals(56, second.getLeft());
        assertEquals(126, third.getLeft());
    }
}
