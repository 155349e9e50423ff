/*
 * Supplies IMath operations for Byte values. Each Object-typed override casts its arguments to
 * Byte and passes them to a typed method with the same meaning, so an argument of another type
 * fails with ClassCastException. The typed methods compute in int and narrow the result back with
 * a (byte) cast, so results outside -128..127 wrap instead of failing. The class holds no state.
 */
package com.ixvevio.data.numerics.math;

import androidx.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class ByteMath implements IMath {

    @Override
    public Object getMinValue() {
        return minimum();
    }

    public Byte minimum() {
        return Byte.MIN_VALUE;
    }

    @Override
    public Object getMaxValue() {
        return maximum();
    }

    public Byte maximum() {
        return Byte.MAX_VALUE;
    }

    @Override
    public Object inc(@NonNull Object value) {
        return plusOne((Byte) value);
    }

    /**
     * Wraps at the top: 127 + 1 is computed as the int 128, and the cast turns it into -128.
     */
    public Byte plusOne(@NonNull Byte value) {
        return (byte)(value + 1);
    }

    @Override
    public Object add(@NonNull Object x, @NonNull Object y) {
        return sum((Byte) x, (Byte) y);
    }

    public Byte sum(@NonNull Byte x, @NonNull Byte y) {
        return (byte) (x + y);
    }

    @Override
    public Object mult(@NonNull Object value, int by) {
        return multiplyBy((Byte) value, by);
    }

    /**
     * The product is formed in int before narrowing, so 100 * 2 = 200 becomes -56 (200 - 256).
     */
    public Byte multiplyBy(@NonNull Byte value, int by) {
        return (byte) (value * by);
    }

    @Override
    public Object substract(@NonNull Object x, @NonNull Object y) {
        return difference((Byte) x, (Byte) y);
    }

    public Byte difference(@NonNull Byte x, @NonNull Byte y) {
        // Wraps at the bottom: -128 - 1 = -129 becomes 127.
        return (byte)(x - y);
    }

    @Override
    public Object fromDouble(double value) {
        return tryFromDouble(value);
    }

    public Byte tryFromDouble(double value) {
        // Returns null instead of a Byte whenever ComparableUtil.canConvertToByte rejects the
        // value; otherwise the cast drops any fractional part toward zero.
        return ComparableUtil.canConvertToByte(value) ? (byte)value : null;
    }

    @Override
    public Object getZeroValue() {
        return zero();
    }

    public Byte zero() {
        return (byte) 0;
    }

    @Override
    public int compare(@NonNull Object x, @NonNull Object y) {
        return compareValues((Byte) x, (Byte) y);
    }

    public int compareValues(@NonNull Byte x, @NonNull Byte y) {
        return x.compareTo(y);
    }

    @Override
    public double toDouble(@NonNull Object x) {
        return asDouble((Byte) x);
    }

    public double asDouble(@NonNull Byte x) {
        return (double)x;
    }

    @Override
    public Object max(@NonNull Object x, @NonNull Object y) {
        return larger((Byte) x, (Byte) y);
    }

    public Byte larger(@NonNull Byte x, @NonNull Byte y) {
        // Operands are unboxed for the comparison; when they are equal the second argument is
        // returned, and smaller does the same.
        return x > y ? x : y;
    }

    @Override
    public Object min(@NonNull Object x, @NonNull Object y) {
        return smaller((Byte) x, (Byte) y);
    }

    public Byte smaller(@NonNull Byte x, @NonNull Byte y) {
        return x < y ? x : y;
    }
}
