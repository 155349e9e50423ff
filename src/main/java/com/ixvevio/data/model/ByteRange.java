/*
 * Holds a min/max pair of byte values whose arithmetic goes through the byte math object, and
 * widens that pair by fractions of its span.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class ByteRange extends NumericRange {
    public ByteRange() {
        this((byte) 0, (byte) 0);
    }

    public ByteRange(ByteRange range) {
        super(range, GenericMathFactory.BYTE_MATH);
    }

    @SuppressWarnings("field-findbugs")
    public ByteRange(Byte min, Byte max) {
        super(min, max, GenericMathFactory.BYTE_MATH);
    }

    @Override
    public IRange clone() {
        return new ByteRange(this);
    }

    @SuppressWarnings("unchecked")
    public final Class getValueType() {
        return Byte.class;
    }

    @Override
    public void growBy(double min, double max) {
        final byte diff = (Byte) getDiff();
        // Each end moves by its factor times the span, so [10, 20] grown by 0.5 and 0.5 gives [5,
        // 25]. With a zero span, the end's own value stands in for the span, and the cast narrows
        // any result that does not fit a byte.
        final byte newMin = (byte) ((Byte) getMin() - min * (diff == 0 ? (double) (Byte) getMin() : diff));
        final byte newMax = (byte) ((Byte) getMax() + max * (diff == 0 ? (double) (Byte) getMax() : diff));

        setMinMax(newMin, newMax);
    }
}
