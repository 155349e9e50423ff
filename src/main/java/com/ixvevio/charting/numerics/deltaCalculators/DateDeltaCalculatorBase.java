/*
 * Chooses minor and major tick spacing for date axes. getDeltaFromRange converts both bounds to
 * ticks with the subclass's getTicks. calculateDelta then picks the smallest entry of a fixed
 * ladder of intervals, from 1 second to 10 years, that covers the range when multiplied by the
 * ideal tick count, and uses the entry two rungs lower as the minor delta. Ranges beyond the
 * ladder, or majors too small to have a rung two below, go to DateDeltaComputation instead.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

public abstract class DateDeltaCalculatorBase implements IDeltaCalculator {
    /**
     * The ladder must stay in ascending order, because findStepAbove returns the first match and
     * findDeltaFromSteps looks up the major's position to step two rungs down.
     */
    private static final long[] steps = new long[]{
            DateIntervalUtil.fromSeconds(1.0),
            DateIntervalUtil.fromSeconds(2.0),
            DateIntervalUtil.fromSeconds(5.0),
            DateIntervalUtil.fromSeconds(10.0),
            DateIntervalUtil.fromSeconds(30.0),
            DateIntervalUtil.fromMinutes(1.0),
            DateIntervalUtil.fromMinutes(2.0),
            DateIntervalUtil.fromMinutes(5.0),
            DateIntervalUtil.fromMinutes(10.0),
            DateIntervalUtil.fromMinutes(30.0),
            DateIntervalUtil.fromHours(1.0),
            DateIntervalUtil.fromHours(2.0),
            DateIntervalUtil.fromHours(4.0),
            DateIntervalUtil.fromDays(1.0),
            DateIntervalUtil.fromDays(2.0),
            DateIntervalUtil.fromDays(7.0),
            DateIntervalUtil.fromDays(14.0),
            DateIntervalUtil.fromMonths(1.0),
            DateIntervalUtil.fromMonths(3.0),
            DateIntervalUtil.fromMonths(6.0),
            DateIntervalUtil.fromYears(1.0),
            DateIntervalUtil.fromYears(2.0),
            DateIntervalUtil.fromYears(5.0),
            DateIntervalUtil.fromYears(10.0),
    };

    protected abstract long getTicks(Comparable value);

    /**
     * The ideal tick count is multiplied by each rung in long arithmetic. For 8 ticks over a
     * 20-second range, 8×1s and 8×2s do not exceed it, but 8×5s does, so 5s is returned. A result
     * of 0 means even 8×10 years is not above the range.
     */
    private static long findStepAbove(int idealTickCount, long range) {
        for (long step : steps) {
            if (idealTickCount * step > range) {
                return step;
            }
        }

        return 0;
    }

    /**
     * With forceRoundStart set, the computed deltas are read as whole-year counts and converted
     * back to ticks through fromYears.
     */
    private AxisDelta calculateYearDelta(long start, long end, int minorsPerMajor, int idealTickCount, boolean forceRoundStart) {
        AxisDelta deltaInYears = new DateDeltaComputation(start, end, minorsPerMajor, idealTickCount).getDelta();

        if (forceRoundStart) {
            deltaInYears.setMinorMajorDelta(DateIntervalUtil.fromYears(((Long) deltaInYears.getMinorDelta()).longValue()), DateIntervalUtil.fromYears(((Long) deltaInYears.getMajorDelta()).longValue()));
        }

        return deltaInYears;
    }

    private IAxisDelta calculateDelta(long min, long max, int minorsPerMajor, int idealTickCount) {
        // An empty or reversed range gets zero minor and major deltas.
        if (min >= max)
            return new AxisDelta(0L, 0L);

        final long range = (max - min);

        long step = findStepAbove(idealTickCount, range);
        if (step == 0)
            return calculateYearDelta(0, range / DateIntervalUtil.fromYears(1.0), minorsPerMajor, idealTickCount, true);

        return findDeltaFromSteps(step, range, minorsPerMajor, idealTickCount);
    }

    private AxisDelta findDeltaFromSteps(long majorCandidate, long range, int minorsPerMajor, int idealTickCount) {
        int majorIndex = SciListUtil
                .instance()
                .findIndex(steps, 0, steps.length, false, majorCandidate, SearchMode.Exact);

        // The minor delta is two rungs below the major. For example, major 5s gives minor 1s, and
        // major 1 minute gives minor 10s.
        int minorIndex = majorIndex - 2;
        if (minorIndex >= 0) {
            long minorCandidate = steps[minorIndex];
            return new AxisDelta(minorCandidate, majorCandidate);
        }

        // This is reached only for the 1s and 2s rungs, which have no rung two below. The raw tick
        // range is passed without year conversion, so the deltas stay in ticks.
        return calculateYearDelta(0, range, minorsPerMajor, idealTickCount, false);
    }

    public IAxisDelta getDeltaFromRange(Comparable min, Comparable max, int minorsPerMajor) {
        // With no tick count given, 8 is used.
        return getDeltaFromRange(min, max, minorsPerMajor, 8);
    }

    @Override
    public IAxisDelta getDeltaFromRange(Comparable min, Comparable max, int minorsPerMajor, int idealTickCount) {
        // getTicks must return values in the same units DateIntervalUtil uses for the ladder,
        // since the two are compared directly.
        return calculateDelta(getTicks(min), getTicks(max), minorsPerMajor, idealTickCount);
    }
}
