package com.ixvevio.charting.numerics.labelProviders;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Wraps a SimpleDateFormat whose pattern can change; callers synchronize on the wrapper.
 */
public class DateFormatWrapper {
    private final SimpleDateFormat format;

    /**
     * Wraps format.
     */
    public DateFormatWrapper(SimpleDateFormat format) {
        this.format = format;
    }

    /**
     * Replaces the pattern.
     */
    public void setPattern(String pattern) {
        format.applyPattern(pattern);
    }

    /**
     * Returns date formatted with the pattern.
     */
    public String format(Date date) {
        return format.format(date);
    }
}
