/*
 * Supplies IMath operations for Double values using plain IEEE double arithmetic. Each
 * Object-typed override casts to Double and delegates to a typed method, and results are
 * autoboxed. Overflow produces an infinity rather than wrapping. Ordering in compare comes from
 * Double.compareTo, while max and min use primitive comparisons guarded by isNan, so a single NaN
 * never wins.
 */
package com.ixvevio.data.numerics.math;

import androidx.annotation.NonNull;

final class DoubleMath implements IMath {

    @Override
    public Object getMinValue() {
        return minimum();
    }

    public Double minimum() {
        // This is the lowest finite double; Double.MIN_VALUE is instead the smallest positive
        // value. The infinities lie outside this range.
        return -Double.MAX_VALUE;
    }

    @Override
    public Object getMaxValue() {
        return maximum();
    }

    public Double maximum() {
        return Double.MAX_VALUE;
    }

    @Override
    public Object inc(@NonNull Object value) {
        return plusOne((Double) value);
    }

    public Double plusOne(@NonNull Double value) {
        // No wrapping: Double.MAX_VALUE + 1.0 is still Double.MAX_VALUE.
        return value + 1.0;
    }

    @Override
    public Object add(@NonNull Object x, @NonNull Object y) {
        return sum((Double) x, (Double) y);
    }

    public Double sum(@NonNull Double x, @NonNull Double y) {
        // A sum past Double.MAX_VALUE gives positive Infinity.
        return x + y;
    }

    @Override
    public Object mult(@NonNull Object value, int by) {
        return multiplyBy((Double) value, by);
    }

    public Double multiplyBy(@NonNull Double value, int by) {
        return value * by;
    }

    @Override
    public Object substract(@NonNull Object x, @NonNull Object y) {
        return difference((Double) x, (Double) y);
    }

    public Double difference(@NonNull Double x, @NonNull Double y) {
        return  x - y;
    }

    @Override
    public Object fromDouble(double value) {
        return tryFromDouble(value);
    }

    public Double tryFromDouble(double value) {
        // Passes every value through, including NaN and the infinities, so unlike the integer
        // versions this never returns null.
        return  value;
    }

    @Override
    public Object getZeroValue() {
        return zero();
    }

    public Double zero() {
        return 0d;
    }

    @Override
    public int compare(@NonNull Object x, @NonNull Object y) {
        return compareValues((Double) x, (Double) y);
    }

    public int compareValues(@NonNull Double x, @NonNull Double y) {
        // Double.compareTo places NaN above every other value and -0.0 below 0.0, which differs
        // from the operators used in larger and smaller.
        return x.compareTo(y);
    }

    @Override
    public double toDouble(@NonNull Object x) {
        return asDouble((Double) x);
    }

    public double asDouble(@NonNull Double x) {
        return (double)x;
    }

    @Override
    public Object max(@NonNull Object x, @NonNull Object y) {
        return larger((Double) x, (Double) y);
    }

    public Double larger(@NonNull Double x, @NonNull Double y) {
        // a NaN operand yields the other operand
        if (isNan(x)) {
            return y;
        }

        if (isNan(y)) {
            return x;
        }

        // If both operands are NaN, the first check returns y, which is itself NaN. The > operator
        // treats -0.0 and 0.0 as equal, so that tie returns y.
        return x > y ? x : y;
    }

    @Override
    public Object min(@NonNull Object x, @NonNull Object y) {
        return smaller((Double) x, (Double) y);
    }

    public Double smaller(@NonNull Double x, @NonNull Double y) {
        // a NaN operand yields the other operand
        if (isNan(x)) {
            return y;
        }

        if (isNan(y)) {
            return x;
        }

        // As in larger, ties, including -0.0 against 0.0, return y.
        return x < y ? x : y;
    }

    public boolean isNan(@NonNull Double x) {
        return Double.isNaN(x);
    }
}
