package com.ixvevio.charting.numerics.labelProviders;

import java.text.DecimalFormat;

/**
 * Formats numbers with a DecimalFormat pattern in the default locale.
 */
public class NumberFormatWrapper {
    private final DecimalFormat format;

    /**
     * Creates a wrapper with the locale's default pattern.
     */
    public NumberFormatWrapper() {
        format = new DecimalFormat();
    }

    /**
     * Creates a wrapper with the given pattern.
     */
    public NumberFormatWrapper(String pattern) {
        format = new DecimalFormat(pattern);
    }

    /**
     * Replaces the pattern.
     */
    public void setPattern(String pattern) {
        format.applyPattern(pattern);
    }

    /**
     * Returns value formatted with the pattern.
     */
    public String format(double value) {
        return format.format(value);
    }
}
