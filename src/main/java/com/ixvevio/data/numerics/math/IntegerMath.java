/*
 * Supplies IMath operations for Integer values. Each Object-typed override casts to Integer and
 * delegates to a typed method, and the int result is autoboxed. Arithmetic is ordinary int
 * arithmetic, so sums, differences, products and increments that leave the int range wrap
 * silently. Conversion from double is gated by ComparableUtil.canConvertToInteger and returns null
 * when that check refuses the value.
 */
package com.ixvevio.data.numerics.math;

import androidx.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class IntegerMath implements IMath {

    @Override
    public Object getMinValue() {
        return minimum();
    }

    public Integer minimum() {
        return Integer.MIN_VALUE;
    }

    @Override
    public Object getMaxValue() {
        return maximum();
    }

    public Integer maximum() {
        return Integer.MAX_VALUE;
    }


    @Override
    public Object inc(@NonNull Object value) {
        return plusOne((Integer) value);
    }

    public Integer plusOne(@NonNull Integer value) {
        // Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
        return value + 1;
    }

    @Override
    public Object add(@NonNull Object x, @NonNull Object y) {
        return sum((Integer) x, (Integer) y);
    }

    public Integer sum(@NonNull Integer x, @NonNull Integer y) {
        return x + y;
    }

    @Override
    public Object mult(@NonNull Object value, int by) {
        return multiplyBy((Integer) value, by);
    }

    public Integer multiplyBy(@NonNull Integer value, int by) {
        // For example, 65536 * 65536 is 2^32 and overflows to 0.
        return value * by;
    }

    @Override
    public Object substract(@NonNull Object x, @NonNull Object y) {
        return difference((Integer) x, (Integer) y);
    }

    public Integer difference(@NonNull Integer x, @NonNull Integer y) {
        return  x - y;
    }

    @Override
    public Object fromDouble(double value) {
        return tryFromDouble(value);
    }

    public Integer tryFromDouble(double value) {
        // Returns null when the check refuses the value; otherwise the cast truncates toward zero,
        // so -2.9 becomes -2.
        return ComparableUtil.canConvertToInteger(value) ? (int)value : null;
    }

    @Override
    public Object getZeroValue() {
        return zero();
    }

    public Integer zero() {
        return 0;
    }

    @Override
    public int compare(@NonNull Object x, @NonNull Object y) {
        return compareValues((Integer) x, (Integer) y);
    }

    public int compareValues(@NonNull Integer x, @NonNull Integer y) {
        return x.compareTo(y);
    }

    @Override
    public double toDouble(@NonNull Object x) {
        return asDouble((Integer) x);
    }

    public double asDouble(@NonNull Integer x) {
        // Every int fits exactly in a double, so no rounding occurs.
        return (double)x;
    }

    @Override
    public Object max(@NonNull Object x, @NonNull Object y) {
        return larger((Integer) x, (Integer) y);
    }

    public Integer larger(@NonNull Integer x, @NonNull Integer y) {
        // Operands are unboxed for the comparison; on a tie y is returned, as it is in smaller.
        return x > y ? x : y;
    }

    @Override
    public Object min(@NonNull Object x, @NonNull Object y) {
        return smaller((Integer) x, (Integer) y);
    }

    public Integer smaller(@NonNull Integer x, @NonNull Integer y) {
        return x < y ? x : y;
    }
}
