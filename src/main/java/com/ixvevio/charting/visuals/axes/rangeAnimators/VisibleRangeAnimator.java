package com.ixvevio.charting.visuals.axes.rangeAnimators;

import android.animation.ValueAnimator;

import com.ixvevio.data.model.IRange;

/**
 * Animates a visible range towards a target range, moving both ends linearly.
 */
public class VisibleRangeAnimator {
    /** Moves range from its current bounds to those of target over the duration. */
    public void animate(final IRange range, IRange target, long durationMs) {
        final double fromMin = range.getMinAsDouble();
        final double fromMax = range.getMaxAsDouble();
        final double toMin = target.getMinAsDouble();
        final double toMax = target.getMaxAsDouble();
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final double fraction = animation.getAnimatedFraction();
                range.setMinMaxDouble(interpolate(fromMin, toMin, fraction), interpolate(fromMax, toMax, fraction));
            }
        });
        animator.start();
    }

    /** The value the given fraction of the way from start to end. */
    protected double interpolate(double start, double end, double fraction) {
        return start + (end - start) * fraction;
    }
}
