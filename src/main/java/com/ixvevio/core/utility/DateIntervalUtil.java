package com.ixvevio.core.utility;

/**
 * Converts time spans to milliseconds. A month counts 30 days and a year 365 days.
 */
public final class DateIntervalUtil {
    private static final long SECOND = 1000L;
    private static final long DAY = 86400L * SECOND;

    private DateIntervalUtil() {
    }

    /**
     * Returns the milliseconds in the given seconds.
     */
    public static long fromSeconds(double seconds) {
        return (long) (seconds * SECOND);
    }

    /**
     * Returns the milliseconds in the given minutes.
     */
    public static long fromMinutes(double minutes) {
        return (long) (minutes * 60 * SECOND);
    }

    /**
     * Returns the milliseconds in the given hours.
     */
    public static long fromHours(double hours) {
        return (long) (hours * 3600 * SECOND);
    }

    /**
     * Returns the milliseconds in the given days.
     */
    public static long fromDays(double days) {
        return (long) (days * DAY);
    }

    /**
     * Returns the milliseconds in the given months of 30 days.
     */
    public static long fromMonths(double months) {
        return (long) (months * 30 * DAY);
    }

    /**
     * Returns the milliseconds in the given years of 365 days.
     */
    public static long fromYears(double years) {
        return (long) (years * 365 * DAY);
    }
}
