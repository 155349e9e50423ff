/*
 * Holds a min/max pair of shorts and widens it by fractions of its span, narrowing the results
 * back to short.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class ShortRange extends NumericRange {
    public ShortRange() {
        this((short) 0, (short) 0);
    }

    public ShortRange(ShortRange range) {
        super(range, GenericMathFactory.SHORT_MATH);
    }

    @SuppressWarnings("field-findbugs")
    public ShortRange(Short min, Short max) {
        super(min, max, GenericMathFactory.SHORT_MATH);
    }

    @Override
    public IRange clone() {
        return new ShortRange(this);
    }

    @SuppressWarnings("unchecked")
    public final Class getValueType() {
        return Short.class;
    }

    @Override
    public void growBy(double min, double max) {
        final short diff = (Short) getDiff();
        // For example, [100, 300] with 0.25 gives [50, 350]. With a zero span, each end moves by
        // its own value, and crossed ends are not swapped.
        final short newMin = (short) ((Short) getMin() - min * (diff == 0 ? (double) (Short) getMin() : diff));
        final short newMax = (short) ((Short) getMax() + max * (diff == 0 ? (double) (Short) getMax() : diff));

        setMinMax(newMin, newMax);
    }
}
