/*
 * Shared calculator for linear numeric axes. Each request runs a new NumericDeltaComputation and
 * returns its delta, so nothing is carried over between calls.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

public class NumericDeltaCalculator extends NumericDeltaCalculatorBase {
    private static NumericDeltaCalculator sInstance;

    private NumericDeltaCalculator() {
    }

    /**
     * The single instance is created on the first call and shared after that.
     */
    public static NumericDeltaCalculator instance() {
        if (sInstance == null) {
            sInstance = new NumericDeltaCalculator();
        }

        return sInstance;
    }

    @Override
    protected IAxisDelta calculateDeltaInternal(double min, double max, int minorsPerMajor, int idealTickCount) {
        NumericDeltaComputation computation = new NumericDeltaComputation(min, max, minorsPerMajor, idealTickCount);
        computation.computeDelta();
        return computation.getDelta();
    }
}
