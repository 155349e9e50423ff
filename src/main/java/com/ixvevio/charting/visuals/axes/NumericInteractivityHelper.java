/*
 * Zooms a range linearly in place, moving each end out by a fraction of the range's width.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.data.model.IRange;

/**
 * Zooms ranges on a linear scale.
 */
public class NumericInteractivityHelper implements IAxisInteractivityHelper {
    @Override
    public void zoomBy(IRange range, double minFraction, double maxFraction) {
        final double min = range.getMinAsDouble();
        final double max = range.getMaxAsDouble();
        final double diff = max - min;
        // For 0 to 10 with fractions 0.1 and 0.2 this sets -1 to 12; negative fractions zoom in.
        range.setMinMaxDouble(min - diff * minFraction, max + diff * maxFraction);
    }
}
