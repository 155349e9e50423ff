package com.ixvevio.charting.modifiers;

import android.view.ScaleGestureDetector;

/**
 * Turns a scale gesture step into zoom fractions for the X and Y axes: a spreading pinch gives
 * negative fractions, which shrink the visible ranges (zoom in).
 */
public abstract class ZoomCalculator {
    /** The zoom fraction of the X axes for the last step. */
    public double xScaleFactor;
    /** The zoom fraction of the Y axes for the last step. */
    public double yScaleFactor;

    /**
     * Computes the fractions from the detector's current step.
     */
    public abstract void update(ScaleGestureDetector detector);

    /**
     * The zoom fraction for a span going from previousSpan to currentSpan.
     */
    static double toFraction(float previousSpan, float currentSpan) {
        return currentSpan == 0 ? 0 : previousSpan / currentSpan - 1d;
    }
}
