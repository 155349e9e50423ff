package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.data.model.IRange;

/**
 * Range calculation for logarithmic axes: growBy fractions apply to the size in decades.
 */
public class LogarithmicRangeCalculationHelper extends RangeCalculationHelperBase {
    @Override
    public IRange getVisibleRangeFor(IRange dataRange, IRange growBy) {
        final IRange range = dataRange.clone();
        if (growBy != null) {
            final double sign = Math.signum(range.getMinAsDouble());
            final double logMin = Math.log10(Math.abs(range.getMinAsDouble()));
            final double logMax = Math.log10(Math.abs(range.getMaxAsDouble()));
            final double diff = logMax - logMin;
            range.setMinMaxDouble(sign * Math.pow(10, logMin - diff * growBy.getMinAsDouble()),
                    sign * Math.pow(10, logMax + diff * growBy.getMaxAsDouble()));
        }
        return range;
    }
}
