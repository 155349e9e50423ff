package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.ComparableUtil;

/**
 * Base of delta calculators that work on the range's values as doubles.
 */
public abstract class NumericDeltaCalculatorBase implements IDeltaCalculator {
    @Override
    public final IAxisDelta getDeltaFromRange(Comparable min, Comparable max, int minorsPerMajor, int idealTickCount) {
        return calculateDeltaInternal(ComparableUtil.toDouble(min), ComparableUtil.toDouble(max), minorsPerMajor, idealTickCount);
    }

    /**
     * Computes the deltas of the range [min, max].
     */
    protected abstract IAxisDelta calculateDeltaInternal(double min, double max, int minorsPerMajor, int idealTickCount);
}
