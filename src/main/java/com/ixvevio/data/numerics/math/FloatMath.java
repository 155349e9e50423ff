/*
 * Supplies IMath operations for Float values, mirroring the double version in float precision.
 * Each Object-typed override casts to Float and delegates to a typed method. Overflow produces an
 * infinity, and max and min skip a NaN operand. Conversion from double goes through
 * ComparableUtil.canConvertToFloat and yields null when that check fails.
 */
package com.ixvevio.data.numerics.math;

import androidx.annotation.NonNull;

import com.ixvevio.core.utility.ComparableUtil;

final class FloatMath implements IMath {

    @Override
    public Object getMinValue() {
        return minimum();
    }

    public Float minimum() {
        // This is the lowest finite float; Float.MIN_VALUE would be the smallest positive one.
        return -Float.MAX_VALUE;
    }

    @Override
    public Object getMaxValue() {
        return maximum();
    }

    public Float maximum() {
        return Float.MAX_VALUE;
    }

    @Override
    public Object inc(@NonNull Object value) {
        return plusOne((Float) value);
    }

    public Float plusOne(@NonNull Float value) {
        // At large magnitudes adding 1 changes nothing: 16777216f + 1f rounds back to 16777216f.
        return value + 1f;
    }

    @Override
    public Object add(@NonNull Object x, @NonNull Object y) {
        return sum((Float) x, (Float) y);
    }

    public Float sum(@NonNull Float x, @NonNull Float y) {
        return x + y;
    }

    @Override
    public Object mult(@NonNull Object value, int by) {
        return multiplyBy((Float) value, by);
    }

    public Float multiplyBy(@NonNull Float value, int by) {
        // The int factor is converted to float before multiplying, so a factor above 2^24 may
        // already be rounded.
        return value * by;
    }

    @Override
    public Object substract(@NonNull Object x, @NonNull Object y) {
        return difference((Float) x, (Float) y);
    }

    public Float difference(@NonNull Float x, @NonNull Float y) {
        return  x - y;
    }

    @Override
    public Object fromDouble(double value) {
        return tryFromDouble(value);
    }

    public Float tryFromDouble(double value) {
        // The cast rounds to the nearest float, so a double such as 0.1 comes back slightly
        // different when widened again.
        return ComparableUtil.canConvertToFloat(value) ? (float)value : null;
    }

    @Override
    public Object getZeroValue() {
        return zero();
    }

    public Float zero() {
        return 0f;
    }

    @Override
    public int compare(@NonNull Object x, @NonNull Object y) {
        return compareValues((Float) x, (Float) y);
    }

    public int compareValues(@NonNull Float x, @NonNull Float y) {
        // Float.compareTo places NaN above all other values and -0.0f below 0.0f.
        return x.compareTo(y);
    }

    @Override
    public double toDouble(@NonNull Object x) {
        return asDouble((Float) x);
    }

    public double asDouble(@NonNull Float x) {
        // Widening a float to a double is exact.
        return x.doubleValue();
    }

    @Override
    public Object max(@NonNull Object x, @NonNull Object y) {
        return larger((Float) x, (Float) y);
    }

    public Float larger(@NonNull Float x, @NonNull Float y) {
        // a NaN operand yields the other operand
        if (isNan(x)) {
            return y;
        }

        if (isNan(y)) {
            return x;
        }

        // Ties, including -0.0f against 0.0f, return y, and smaller behaves the same way.
        return x > y ? x : y;
    }

    @Override
    public Object min(@NonNull Object x, @NonNull Object y) {
        return smaller((Float) x, (Float) y);
    }

    public Float smaller(@NonNull Float x, @NonNull Float y) {
        // a NaN operand yields the other operand
        if (isNan(x)) {
            return y;
        }

        if (isNan(y)) {
            return x;
        }

        return x < y ? x : y;
    }

    public boolean isNan(@NonNull Float x) {
        return Float.isNaN(x);
    }
}
