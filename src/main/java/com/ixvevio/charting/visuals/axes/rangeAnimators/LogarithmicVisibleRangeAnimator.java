package com.ixvevio.charting.visuals.axes.rangeAnimators;

/**
 * Animates a visible range in log space, so a logarithmic axis zooms evenly. Both ends lie on the
 * same side of zero.
 */
public class LogarithmicVisibleRangeAnimator extends VisibleRangeAnimator {
    @Override
    protected double interpolate(double start, double end, double fraction) {
        return start * Math.pow(end / start, fraction);
    }
}
