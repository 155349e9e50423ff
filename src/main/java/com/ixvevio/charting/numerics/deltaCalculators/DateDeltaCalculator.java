package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.ComparableUtil;

/**
 * Date delta calculator whose ticks are a date's milliseconds since the epoch.
 */
public final class DateDeltaCalculator extends DateDeltaCalculatorBase {
    private static DateDeltaCalculator sInstance;

    private DateDeltaCalculator() {
    }

    /**
     * One shared instance, created on first call.
     */
    public static DateDeltaCalculator instance() {
        if (sInstance == null) {
            sInstance = new DateDeltaCalculator();
        }

        return sInstance;
    }

    @Override
    protected long getTicks(Comparable value) {
        return ComparableUtil.toDate(value).getTime();
    }
}
