/*
 * Holds a min/max pair of integers used as indices. It counts as defined only when both ends are
 * non-negative, and it widens by fractions of its span while keeping the ends ordered.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class IndexRange extends NumericRange {
    public IndexRange() {
        this(0, 0);
    }

    public IndexRange(IndexRange range) {
        super(range, GenericMathFactory.INTEGER_MATH);
    }

    public IndexRange(Integer min, Integer max) {
        super(min, max, GenericMathFactory.INTEGER_MATH);
    }

    @Override
    public IRange clone() {
        return new IndexRange(this);
    }

    @SuppressWarnings("unchecked")
    public final Class getValueType() {
        return Integer.class;
    }

    @Override
    public boolean getIsDefined() {
        // A negative end makes the range undefined even when the base check passes.
        return super.getIsDefined() && (Integer) getMin() >= 0 && (Integer) getMax() >= 0;
    }

    @Override
    public void growBy(double min, double max) {
        final int diff = (Integer) getDiff();
        final boolean isZero = getIsZero();

        // Each scaled offset is truncated toward zero before it is applied, so [10, 20] with 0.25
        // gets offsets of 2 and becomes [8, 22].
        int mi = (Integer) getMin() - (int) (min * (isZero ? (Integer) getMin() : diff));
        int mx = (Integer) getMax() + (int) (max * (isZero ? (Integer) getMax() : diff));

        // Negative factors can cross the ends, so they are swapped back.
        if (mx <= mi) {
            int x = mx;
            mx = mi;
            mi = x;
        }

        setMinMax(mi, mx);
    }
}
