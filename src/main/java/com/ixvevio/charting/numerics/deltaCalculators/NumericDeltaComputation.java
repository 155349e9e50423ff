/*
 * Works out rounded tick spacing for a linear range. computeDelta must run before getDelta,
 * because it fills the AxisDelta and the range created empty in the constructor. getDelta returns
 * that same AxisDelta object, not a copy.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.DoubleRange;

class NumericDeltaComputation {
    protected final double min;
    protected final double max;
    protected final DoubleRange range;
    protected final AxisDelta delta;
    protected final int minorsPerMajor;
    protected final int majorIntervals;

    NumericDeltaComputation(double min, double max, int minorsPerMajor, int idealTickCount) {
        Guard.isTrue(minorsPerMajor >= 1, "MinorsPerMajor must be greater than or equal to 2");

        this.min = min;
        this.max = max;
        range = new DoubleRange();
        delta = new AxisDelta(0d, 0d);
        this.minorsPerMajor = minorsPerMajor;
        // The count is clamped to at least 1, so an ideal tick count of 0 or 1 never divides by
        // zero or by a negative number.
        majorIntervals = Math.max((idealTickCount - 1), 1);
    }

    /**
     * Same 1-2-5-10 scheme as the date version, but in doubles. For a value of 0 or below the
     * exponent stays 0, so the mantissa is the value itself; 0 gives a step of 1.
     */
    protected final double computeStep(double value, boolean round) {
        double log10 = 0.0;
        if (value > 0) {
            log10 = Math.floor(Math.log10(value));
        }

        // round to nearest of 1, 2, 5, 10
        double frac = DoubleUtil.roundOff(value / Math.pow(10, log10), 1, true);

        double step;
        if (round) {
            if (frac < 1.5) {
                step = 1;
            }
            else if (frac < 3) {
                step = 2;
            }
            else if (frac < 7) {
                step = 5;
            }
            else {
                step = 10;
            }
        }
        else {
            if (frac <= 1.0) { step = 1; }
            else if (frac <= 2.0) { step = 2; }
            else if (frac <= 5.0) { step = 5; }
            else { step = 10; }
        }

        return step * Math.pow(10, log10);
    }

    public final AxisDelta getDelta() {
        return delta;
    }

    public void computeDelta() {
        // Worked example: min 0, max 97, 8 ideal ticks. computeStep(97, false) rounds the mantissa
        // 9.7 up to 10, giving 100. 100/7 is about 14.29, and rounding gives a major step of 10.
        // With 5 minors per major, the minor step is 2.
        final double roughStep = computeStep((max - min), false) / majorIntervals;
        final double majorStep = computeStep(roughStep, true);

        // floor and ceil push the bounds outward to step multiples, so the stored range covers min
        // and max. For example, min -3 and max 97 become -10 and 100.
        double start = Math.floor(min / majorStep) * majorStep;
        double end = Math.ceil(max / majorStep) * majorStep;

        delta.setMinorMajorDelta(majorStep / minorsPerMajor, majorStep);
        range.setMinMaxDouble(start, end);
    }
}
