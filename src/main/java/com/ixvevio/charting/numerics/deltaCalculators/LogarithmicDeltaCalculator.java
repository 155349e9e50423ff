/*
 * Shared calculator for logarithmic axes. Each request builds a new LogarithmicDeltaComputation
 * with the stored base, which is 10 by default, and returns its delta.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

public final class LogarithmicDeltaCalculator extends NumericDeltaCalculatorBase {
    private static LogarithmicDeltaCalculator sInstance;
    private double logarithmicBase = 10d;

    private LogarithmicDeltaCalculator() {
    }

    /**
     * The single instance is created on the first call and returned on every later one.
     */
    public static LogarithmicDeltaCalculator instance() {
        if(sInstance == null){
            sInstance = new LogarithmicDeltaCalculator();
        }

        return sInstance;
    }

    @Override
    protected IAxisDelta calculateDeltaInternal(double min, double max, int minorsPerMajor, int idealTickCount) {
        LogarithmicDeltaComputation computation = new LogarithmicDeltaComputation(min, max, logarithmicBase, minorsPerMajor, idealTickCount);
        computation.computeDelta();
        return computation.getDelta();
    }

    public final double getLogarithmicBase() {
        return logarithmicBase;
    }

    /**
     * Because the instance is shared, a new base applies to every later caller of instance().
     */
    public final void setLogarithmicBase(double logarithmicBase) {
        this.logarithmicBase = logarithmicBase;
    }
}
