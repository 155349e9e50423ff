/*
 * Holds a min/max pair of floats whose arithmetic goes through the float math object, and widens
 * it by fractions of its span.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.data.numerics.math.GenericMathFactory;

public class FloatRange extends NumericRange {
    public FloatRange() {
        this(0f, 0f);
    }

    public FloatRange(FloatRange range) {
        super(range, GenericMathFactory.FLOAT_MATH);
    }

    public FloatRange(Float min, Float max) {
        super(min, max, GenericMathFactory.FLOAT_MATH);
    }

    @Override
    public IRange clone() {
        return new FloatRange(this);
    }

    @SuppressWarnings("unchecked")
    public final Class getValueType() {
        return Float.class;
    }

    @Override
    public boolean getIsZero() {
        // The span is checked for zero through the shared helper, using its float value.
        return DoubleUtil.isZero(((Float) getDiff()).floatValue());
    }

    @Override
    public void growBy(double min, double max) {
        final float diff = (Float) getDiff();
        final boolean isZero = getIsZero();

        // Factors are cast to float before scaling, so [1, 3] with 0.5 gives [0, 4]. Unlike the
        // double range, the ends are not swapped here, and [0, 0] stays [0, 0].
        final float newMin = (Float) getMin() - (isZero ? (Float) getMin() : diff) * (float) min;
        final float newMax = (Float) getMax() + (isZero ? (Float) getMax() : diff) * (float) max;
        setMinMax(newMin, newMax);
    }
}
