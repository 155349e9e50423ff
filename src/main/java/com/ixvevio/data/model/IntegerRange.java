/*
 * Holds a min/max pair of ints and widens it by fractions of its span, with no non-negative rule.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class IntegerRange extends NumericRange {
    public IntegerRange() {
        this(0, 0);
    }

    public IntegerRange(IntegerRange range) {
        super(range, GenericMathFactory.INTEGER_MATH);
    }

    public IntegerRange(Integer min, Integer max) {
        super(min, max, GenericMathFactory.INTEGER_MATH);
    }

    @Override
    public IRange clone() {
        return new IntegerRange(this);
    }

    @SuppressWarnings("unchecked")
    public final Class getValueType() {
        return Integer.class;
    }

    @Override
    public void growBy(double min, double max) {
        final int diff = (Integer) getDiff();
        // Scaled offsets are truncated to int, so [0, 10] with 0.15 gets offsets of 1 and becomes
        // [-1, 11]. With a zero span, each end moves by its own value, and crossed ends are not
        // swapped.
        final int mi = (Integer) getMin() - (int) (min * (diff == 0 ? (double) (Integer) getMin() : diff));
        final int mx = (Integer) getMax() + (int) (max * (diff == 0 ? (double) (Integer) getMax() : diff));
        setMinMax(mi, mx);
    }
}
