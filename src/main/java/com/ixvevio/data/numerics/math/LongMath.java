/*
 * Supplies IMath operations for Long values. Each Object-typed override casts to Long and
 * delegates to a typed method that works in long arithmetic, which wraps on overflow. Conversion
 * from double is gated by ComparableUtil.canConvertToLong. Conversion to double can lose precision
 * at large magnitudes.
 */
package com.ixvevio.data.numerics.math;

import androidx.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class LongMath implements IMath {

    @Override
    public Object getMinValue() {
        return minimum();
    }

    public Long minimum() {
        return Long.MIN_VALUE;
    }

    @Override
    public Object getMaxValue() {
        return maximum();
    }

    public Long maximum() {
        return Long.MAX_VALUE;
    }

    @Override
    public Object inc(@NonNull Object value) {
        return plusOne((Long) value);
    }

    public Long plusOne(@NonNull Long value) {
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE.
        return value+1L;
    }

    @Override
    public Object add(@NonNull Object x, @NonNull Object y) {
        return sum((Long) x, (Long) y);
    }

    public Long sum(@NonNull Long x, @NonNull Long y) {
        return x + y;
    }

    @Override
    public Object mult(@NonNull Object value, int by) {
        return multiplyBy((Long) value, by);
    }

    public Long multiplyBy(@NonNull Long value, int by) {
        // The int factor is widened to long first, so only the long product can overflow.
        return value * by;
    }

    @Override
    public Object substract(@NonNull Object x, @NonNull Object y) {
        return difference((Long) x, (Long) y);
    }

    public Long difference(@NonNull Long x, @NonNull Long y) {
        return x - y;
    }

    @Override
    public Object fromDouble(double value) {
        return tryFromDouble(value);
    }

    public Long tryFromDouble(double value) {
        // Returns null when the check refuses the value; otherwise the cast drops any fraction
        // toward zero.
        return ComparableUtil.canConvertToLong(value) ? (long)value : null;
    }

    @Override
    public Object getZeroValue() {
        return zero();
    }

    public Long zero() {
        return 0L;
    }

    @Override
    public int compare(@NonNull Object x, @NonNull Object y) {
        return compareValues((Long) x, (Long) y);
    }

    public int compareValues(@NonNull Long x, @NonNull Long y) {
        return x.compareTo(y);
    }

    @Override
    public double toDouble(@NonNull Object x) {
        return asDouble((Long) x);
    }

    public double asDouble(@NonNull Long x) {
        // Longs beyond 2^53 may round: 2^53 + 1 converts to 2^53.
        return (double)x;
    }

    @Override
    public Object max(@NonNull Object x, @NonNull Object y) {
        return larger((Long) x, (Long) y);
    }

    public Long larger(@NonNull Long x, @NonNull Long y) {
        // On a tie y is returned, and smaller does the same.
        return x > y ? x : y;
    }

    @Override
    public Object min(@NonNull Object x, @NonNull Object y) {
        return smaller((Long) x, (Long) y);
    }

    public Long smaller(@NonNull Long x, @NonNull Long y) {
        return x < y ? x : y;
    }
}
