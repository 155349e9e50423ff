/*
 * Supplies IMath operations for java.util.Date by treating each date as its millisecond count from
 * getTime(). Each Object-typed override casts to Date and delegates to the typed method. Every
 * arithmetic result is a new Date built from long arithmetic on those counts, so overflow wraps
 * the way long does. The bounds and zero come from DateUtil and are returned as those shared
 * instances rather than as copies.
 */
package com.ixvevio.data.numerics.math;

import androidx.annotation.NonNull;

import com.ixvevio.core.utility.DateUtil;

import java.util.Date;

final class DateMath implements IMath {

    @Override
    public Object getMinValue() {
        return minimum();
    }

    public Date minimum() {
        return DateUtil.DATE_MIN_VALUE;
    }

    @Override
    public Object getMaxValue() {
        return maximum();
    }

    public Date maximum() {
        return DateUtil.DATE_MAX_VALUE;
    }

    @Override
    public Object inc(@NonNull Object value) {
        return plusOne((Date) value);
    }

    public Date plusOne(@NonNull Date value) {
        // Advances the date by a single millisecond.
        return new Date(value.getTime()+1);
    }

    @Override
    public Object add(@NonNull Object x, @NonNull Object y) {
        return sum((Date) x, (Date) y);
    }

    public Date sum(@NonNull Date x, @NonNull Date y) {
        // Adds the raw millisecond counts of both dates, so the result is not tied to either one;
        // counts 1000 and 500 give a Date at 1500.
        return new Date(x.getTime() + y.getTime());
    }

    @Override
    public Object mult(@NonNull Object value, int by) {
        return multiplyBy((Date) value, by);
    }

    public Date multiplyBy(@NonNull Date value, int by) {
        // Scales the millisecond count by the int factor, which is widened to long before
        // multiplying.
        return new Date(value.getTime() * by);
    }

    @Override
    public Object substract(@NonNull Object x, @NonNull Object y) {
        return difference((Date) x, (Date) y);
    }

    public Date difference(@NonNull Date x, @NonNull Date y) {
        return new Date(x.getTime() - y.getTime());
    }

    @Override
    public Object fromDouble(double value) {
        return tryFromDouble(value);
    }

    public Date tryFromDouble(double value) {
        // NaN maps to the maximum date. Any other value is truncated toward zero by the long cast,
        // and values beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        return Double.isNaN(value) ? DateUtil.DATE_MAX_VALUE : new Date((long)value);
    }

    @Override
    public Object getZeroValue() {
        return zero();
    }

    public Date zero() {
        // Zero is the same DateUtil instance that minimum() returns.
        return DateUtil.DATE_MIN_VALUE;
    }

    @Override
    public int compare(@NonNull Object x, @NonNull Object y) {
        return compareValues((Date) x, (Date) y);
    }

    public int compareValues(@NonNull Date x, @NonNull Date y) {
        return x.compareTo(y);
    }

    @Override
    public double toDouble(@NonNull Object x) {
        return asDouble((Date) x);
    }

    public double asDouble(@NonNull Date x) {
        return x.getTime();
    }

    @Override
    public Object max(@NonNull Object x, @NonNull Object y) {
        return larger((Date) x, (Date) y);
    }

    public Date larger(@NonNull Date x, @NonNull Date y) {
        // Compares the millisecond counts directly; on a tie the second argument is returned, and
        // smaller does the same.
        return x.getTime() > y.getTime() ? x : y;
    }

    @Override
    public Object min(@NonNull Object x, @NonNull Object y) {
        return smaller((Date) x, (Date) y);
    }

    public Date smaller(@NonNull Date x, @NonNull Date y) {
        return x.getTime() < y.getTime() ? x : y;
    }
}
