package com.ixvevio.core.utility;

import java.util.Date;

/**
 * Helpers for the Comparable values that ranges and axes hold.
 */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /**
     * False for null, NaN and DateUtil.DATE_MAX_VALUE, which marks an undefined date.
     */
    public static boolean isDefined(Comparable value) {
        if (value instanceof Double) {
            return !((Double) value).isNaN();
        }
        if (value instanceof Float) {
            return !((Float) value).isNaN();
        }
        return value != null && !DateUtil.DATE_MAX_VALUE.equals(value);
    }

    /**
     * Returns the smaller value by compareTo; the first one when they are equal.
     */
    @SuppressWarnings("unchecked")
    public static Comparable min(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    /**
     * Returns the larger value by compareTo; the first one when they are equal.
     */
    @SuppressWarnings("unchecked")
    public static Comparable max(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    /**
     * Returns a Number's double value, or a Date's milliseconds.
     */
    public static double toDouble(Comparable value) {
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to double");
    }

    /**
     * Returns a Date as it is, or a Number read as milliseconds.
     */
    public static Date toDate(Comparable value) {
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to Date");
    }

    /**
     * True when the value lies within the byte range.
     */
    public static boolean canConvertToByte(double value) {
        return value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE;
    }

    /**
     * True when the value lies within the short range.
     */
    public static boolean canConvertToShort(double value) {
        return value >= Short.MIN_VALUE && value <= Short.MAX_VALUE;
    }

    /**
     * True when the value lies within the int range.
     */
    public static boolean canConvertToInteger(double value) {
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE;
    }

    /**
     * True when the value lies within the long range.
     */
    public static boolean canConvertToLong(double value) {
        return value >= -0x1p63 && value < 0x1p63;
    }

    /**
     * True when the value is NaN, infinite or within the float range.
     */
    public static boolean canConvertToFloat(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) || Math.abs(value) <= Float.MAX_VALUE;
    }
}
