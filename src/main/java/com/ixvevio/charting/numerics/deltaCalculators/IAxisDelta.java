package com.ixvevio.charting.numerics.deltaCalculators;

/**
 * The minor and major step between axis ticks.
 */
public interface IAxisDelta {
    /**
     * Returns the step between minor ticks.
     */
    Comparable getMinorDelta();

    /**
     * Returns the step between major ticks.
     */
    Comparable getMajorDelta();
}
