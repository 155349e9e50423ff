/*
 * Holds a min/max pair of dates and reports both ends as epoch milliseconds for double-based
 * callers. It widens the pair by fractions of its span in milliseconds and refuses any widening
 * that would leave the allowed time range.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateUtil;
import com.ixvevio.data.numerics.math.GenericMathFactory;

import java.util.Date;

public class DateRange extends RangeBase {
    /**
     * Starts with both ends at the largest allowed date rather than at zero.
     */
    public DateRange() {
        this(DateUtil.DATE_MAX_VALUE, DateUtil.DATE_MAX_VALUE);
    }

    public DateRange(RangeBase range) {
        super(range, GenericMathFactory.DATE_MATH);
    }

    public DateRange(Date min, Date max) {
        super(min, max, GenericMathFactory.DATE_MATH);
    }

    @Override
    public IRange clone() {
        return new DateRange(this);
    }

    public Class getValueType() {
        return Date.class;
    }

    @Override
    public double getMaxAsDouble() {
        // Returns the millisecond timestamp, so double-based callers work in epoch milliseconds.
        return ((Date) getMax()).getTime();
    }

    @Override
    public double getMinAsDouble() {
        return ((Date) getMin()).getTime();
    }

    @Override
    public void growBy(double min, double max) {
        // Growing is skipped unless the utility check treats both ends as defined dates.
        if (ComparableUtil.isDefined((Date) getMin()) && ComparableUtil.isDefined((Date) getMax())) {
            final long diff = ((Date) getDiff()).getTime();
            final boolean isZero = getIsZero();
            // largest allowed time value in milliseconds
            final long threshold = DateUtil.DATE_MAX_VALUE.getTime();
            // For example, min 1000 ms, max 3000 ms and factors of 0.5 give mi 0 and mx 4000. With
            // a zero span, each end moves by its own millisecond value instead.
            final long mx = (long) (((Date) getMax()).getTime() + max * (isZero ? (double) ((Date) getMax()).getTime() : (double) diff));
            final long mi = (long) (((Date) getMin()).getTime() - min * (isZero ? (double) ((Date) getMin()).getTime() : (double) diff));
            // Going past the largest allowed time or below zero milliseconds leaves the range
            // unchanged rather than clamping it.
            if (mx > threshold)
                return;
            if (mi < 0)
                return;

            // Orders the two new ends so min is never after max, which matters when negative
            // factors cross them.
            setMinMax(mi < mx ? new Date(mi) : new Date(mx), mi < mx ? new Date(mx) : new Date(mi));
        }
    }
}
