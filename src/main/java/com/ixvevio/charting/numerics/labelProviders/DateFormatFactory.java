package com.ixvevio.charting.numerics.labelProviders;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Creates date formats.
 */
public final class DateFormatFactory {
    private DateFormatFactory() {
    }

    /**
     * Returns a SimpleDateFormat with pattern in locale, showing times in timeZone.
     */
    public static SimpleDateFormat create(String pattern, Locale locale, TimeZone timeZone) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }
}
