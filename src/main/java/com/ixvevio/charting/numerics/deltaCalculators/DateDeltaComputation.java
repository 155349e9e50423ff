/*
 * Computes a rounded major step for a whole-number range in the constructor, using 1-2-5-10
 * rounding. getDelta returns that step as the major delta and its integer quotient by
 * minorsPerMajor as the minor delta.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.LongRange;

class DateDeltaComputation {
    private final long start;
    private final long end;
    private final int minorsPerMajor;
    private final int idealTickCount;

    private long delta;

    public DateDeltaComputation(long start, long end, int minorsPerMajor, int idealTickCount) {
        Guard.isTrue(minorsPerMajor >= 1, "MinorsPerMajor must be greater than or equal to 2");

        this.start = start;
        this.end = end;

        this.minorsPerMajor = minorsPerMajor;
        this.idealTickCount = idealTickCount;

        computeDelta();
    }

    /**
     * The value is split into a power of ten and a mantissa rounded to one decimal. With round
     * set, the nearest of 1, 2, 5 or 10 is chosen; without it, the smallest one not below the
     * mantissa. For example, 2400 gives 2000 when rounded and 5000 when not. The final cast drops
     * any fraction.
     */
    private long computeStep(double value, boolean round) {
        double log10 = 0.0;
        if (value > 0) {
            log10 = Math.floor(Math.log10(value));
        }

        // round to nearest of 1, 2, 5, 10
        double frac = DoubleUtil.roundOff(value / Math.pow(10, log10), 1, true);

        long step;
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

        return(long) (step * Math.pow(10, log10));
    }

    private void computeDelta() {
        final int intervals = Math.max((idealTickCount - 1), 1);
        // Worked example: a range of 100 with 8 ideal ticks gives 7 intervals. computeStep(100,
        // false) is 100, and 100/7 in long division is 14. computeStep(14, true) then gives 10.
        final long roughStep = computeStep((end - start), false) / intervals;
        // A rough step of 0 occurs when the rounded range is smaller than the interval count. The
        // major step falls back to 1, which keeps the later divisions by majorStep defined.
        final long majorStep = roughStep > 0 ? computeStep(roughStep, true) : 1;

        delta = majorStep;

        long startDate = (start / majorStep) * majorStep;
        long endDate = (end / majorStep) * majorStep;

        new LongRange(startDate, endDate);
    }

    public final AxisDelta getDelta() {
        // This is integer division: a major of 10 with 3 minors per major gives a minor of 3, and
        // a major smaller than minorsPerMajor gives 0.
        return new AxisDelta(delta / minorsPerMajor, delta);
    }
}
