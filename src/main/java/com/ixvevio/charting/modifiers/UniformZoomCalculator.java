package com.ixvevio.charting.modifiers;

import android.view.ScaleGestureDetector;

/**
 * Zooms the X and Y axes by the same fraction, taken from the span between the fingers.
 */
public class UniformZoomCalculator extends ZoomCalculator {
    @Override
    public void update(ScaleGestureDetector detector) {
        xScaleFactor = yScaleFactor = toFraction(detector.getPreviousSpan(), detector.getCurrentSpan());
    }
}
