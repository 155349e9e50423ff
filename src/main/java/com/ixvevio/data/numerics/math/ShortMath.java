/*
 * Supplies IMath operations for Short values. Each Object-typed override casts to Short and
 * delegates to a typed method. Arithmetic runs in int and is narrowed with a (short) cast, so
 * results outside -32768..32767 wrap silently. Conversion from double is gated by
 * ComparableUtil.canConvertToShort and yields null when that check refuses the value.
 */
package com.ixvevio.data.numerics.math;

import androidx.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class ShortMath implements IMath {

    @Override
    public Object getMinValue() {
        return minimum();
    }

    public Short minimum() {
        return Short.MIN_VALUE;
    }

    @Override
    public Object getMaxValue() {
        return maximum();
    }

    public Short maximum() {
        return Short.MAX_VALUE;
    }

    @Override
    public Object inc(@NonNull Object value) {
        return plusOne((Short) value);
    }

    public Short plusOne(@NonNull Short value) {
        // 32767 + 1 is 32768 as an int and narrows to -32768.
        return (short) (value + 1);
    }

    @Override
    public Object add(@NonNull Object x, @NonNull Object y) {
        return sum((Short) x, (Short) y);
    }

    public Short sum(@NonNull Short x, @NonNull Short y) {
        return (short) (x + y);
    }

    @Override
    public Object mult(@NonNull Object value, int by) {
        return multiplyBy((Short) value, by);
    }

    public Short multiplyBy(@NonNull Short value, int by) {
        // For example, 20000 * 2 = 40000 as an int, which narrows to 40000 - 65536 = -25536.
        return (short) (value * by);
    }

    @Override
    public Object substract(@NonNull Object x, @NonNull Object y) {
        return difference((Short) x, (Short) y);
    }

    public Short difference(@NonNull Short x, @NonNull Short y) {
        // -32768 - 1 wraps to 32767.
        return (short) (x - y);
    }

    @Override
    public Object fromDouble(double value) {
        return tryFromDouble(value);
    }

    public Short tryFromDouble(double value) {
        // Returns null when the check refuses the value; otherwise the cast truncates any fraction
        // toward zero.
        return ComparableUtil.canConvertToShort(value) ? (short) value : null;
    }

    @Override
    public Object getZeroValue() {
        return zero();
    }

    public Short zero() {
        return (short) 0;
    }

    @Override
    public int compare(@NonNull Object x, @NonNull Object y) {
        return compareValues((Short) x, (Short) y);
    }

    public int compareValues(@NonNull Short x, @NonNull Short y) {
        return x.compareTo(y);
    }

    @Override
    public double toDouble(@NonNull Object x) {
        return asDouble((Short) x);
    }

    public double asDouble(@NonNull Short x) {
        return (double)x;
    }

    @Override
    public Object max(@NonNull Object x, @NonNull Object y) {
        return larger((Short) x, (Short) y);
    }

    public Short larger(@NonNull Short x, @NonNull Short y) {
        // A tie returns y, and smaller behaves the same way.
        return x > y ? x : y;
    }

    @Override
    public Object min(@NonNull Object x, @NonNull Object y) {
        return smaller((Short) x, (Short) y);
    }

    public Short smaller(@NonNull Short x, @NonNull Short y) {
        return x < y ? x : y;
    }
}
