package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.DoubleUtil;

/**
 * Computes deltas in decades of the base: the nice-step rule applied to the span of
 * log_base(|max|) - log_base(|min|), with a major step of at least one decade.
 */
class LogarithmicDeltaComputation extends NumericDeltaComputation {
    private final double logBase;

    LogarithmicDeltaComputation(double min, double max, double logBase, int minorsPerMajor, int idealTickCount) {
        super(min, max, minorsPerMajor, idealTickCount);
        this.logBase = logBase;
    }

    @Override
    public void computeDelta() {
        // Example: [1, 1e6] in base 10 spans 6 decades; 6 over 7 intervals gives a major of 1.
        final double logSpan = Math.abs(DoubleUtil.log(Math.abs(max), logBase) - DoubleUtil.log(Math.abs(min), logBase));
        final double majorStep = Math.max(1d, computeStep(computeStep(logSpan, false) / majorIntervals, true));

        delta.setMinorMajorDelta(majorStep / minorsPerMajor, majorStep);
    }
}
