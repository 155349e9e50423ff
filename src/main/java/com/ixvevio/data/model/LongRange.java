/*
 * Holds a min/max pair of longs and widens it by fractions of its span.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class LongRange extends NumericRange {
    public LongRange() {
        this(0L, 0L);
    }

    public LongRange(LongRange range) {
        super(range, GenericMathFactory.LONG_MATH);
    }

    public LongRange(Long min, Long max) {
        super(min, max, GenericMathFactory.LONG_MATH);
    }

    @Override
    public IRange clone() {
        return new LongRange(this);
    }

    @SuppressWarnings("unchecked")
    public final Class getValueType() {
        return Long.class;
    }

    @Override
    public void growBy(double min, double max) {
        final long diff = (Long) getDiff();
        // The offset is computed in double and then truncated to long. For example, [100, 200]
        // with 0.5 gives [50, 250], and a zero-span [40, 40] with 0.5 gives [20, 60].
        final long mi = (Long) getMin() - (long) (min * (diff == 0 ? (double) (Long) getMin() : diff));
        final long mx = (Long) getMax() + (long) (max * (diff == 0 ? (double) (Long) getMax() : diff));
        setMinMax(mi, mx);
    }
}
