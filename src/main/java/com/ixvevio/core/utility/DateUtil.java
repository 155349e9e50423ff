package com.ixvevio.core.utility;

import java.util.Date;

/**
 * Date limits used by date ranges and date math.
 */
public final class DateUtil {
    /**
     * The smallest date, the epoch; it is also the zero of date math.
     */
    public static final Date DATE_MIN_VALUE = new Date(0);

    /**
     * The largest date (+11969-07-18T23:59:59.999Z); it marks an undefined date.
     */
    public static final Date DATE_MAX_VALUE = new Date(315555177599999L);

    private DateUtil() {
    }
}
