package com.ixvevio.charting.modifiers;

import android.view.ScaleGestureDetector;

/**
 * Zooms the X axes by the horizontal and the Y axes by the vertical span change of the fingers.
 */
public class NonUniformZoomCalculator extends ZoomCalculator {
    @Override
    public void update(ScaleGestureDetector detector) {
        xScaleFactor = toFraction(detector.getPreviousSpanX(), detector.getCurrentSpanX());
        yScaleFactor = toFraction(detector.getPreviousSpanY(), detector.getCurrentSpanY());
    }
}
