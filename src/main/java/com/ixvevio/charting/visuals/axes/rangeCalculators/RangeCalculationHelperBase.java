package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.data.model.IRange;

/**
 * Computes the visible range an axis shows for its data range.
 */
public abstract class RangeCalculationHelperBase {
    /** A copy of the data range grown by the growBy fractions of its size (none when null). */
    public IRange getVisibleRangeFor(IRange dataRange, IRange growBy) {
        final IRange range = dataRange.clone();
        if (growBy != null) {
            final double min = range.getMinAsDouble();
            final double max = range.getMaxAsDouble();
            final double diff = max - min;
            range.setMinMaxDouble(min - diff * growBy.getMinAsDouble(), max + diff * growBy.getMaxAsDouble());
        }
        return range;
    }
}
