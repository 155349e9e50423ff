package com.ixvevio.data.numerics.math;

/**
 * Arithmetic on the boxed values of one type.
 */
public interface IMath {
    /**
     * Returns the smallest value.
     */
    Object getMinValue();

    /**
     * Returns the largest value.
     */
    Object getMaxValue();

    /**
     * Returns the value plus one.
     */
    Object inc(Object value);

    /**
     * Returns x plus y.
     */
    Object add(Object x, Object y);

    /**
     * Returns the value times by.
     */
    Object mult(Object value, int by);

    /**
     * Returns x minus y.
     */
    Object substract(Object x, Object y);

    /**
     * Returns the value for a double, or null when the type cannot hold it.
     */
    Object fromDouble(double value);

    /**
     * Returns zero.
     */
    Object getZeroValue();

    /**
     * Compares x with y.
     */
    int compare(Object x, Object y);

    /**
     * Returns the value as a double.
     */
    double toDouble(Object value);

    /**
     * Returns the larger value.
     */
    Object max(Object x, Object y);

    /**
     * Returns the smaller value.
     */
    Object min(Object x, Object y);
}
