package com.ixvevio.charting.numerics.deltaCalculators;

/**
 * Picks the major and minor tick steps of an axis range.
 */
public interface IDeltaCalculator {
    /**
     * Returns the minor and major deltas for the range [min, max] with the given minors per major
     * and about idealTickCount major ticks.
     */
    IAxisDelta getDeltaFromRange(Comparable min, Comparable max, int minorsPerMajor, int idealTickCount);
}
