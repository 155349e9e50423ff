/*
 * Holds a min/max pair of doubles and widens it by fractions of its span. It keeps min below max
 * and replaces a range collapsed at zero with [-1, 1].
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.data.numerics.math.GenericMathFactory;

public class DoubleRange extends NumericRange {
    public DoubleRange() {
        this(0d, 0d);
    }

    public DoubleRange(DoubleRange range) {
        super(range, GenericMathFactory.DOUBLE_MATH);
    }

    @SuppressWarnings("field-findbugs")
    public DoubleRange(Double min, Double max) {
        super(min, max, GenericMathFactory.DOUBLE_MATH);
    }

    @Override
    public IRange clone() {
        return new DoubleRange(this);
    }

    @SuppressWarnings("unchecked")
    public final Class getValueType() {
        return Double.class;
    }

    @Override
    public boolean getIsZero() {
        // The span is tested for zero through the shared double helper rather than by compareTo
        // against the math zero.
        return DoubleUtil.isZero((Double) getDiff());
    }

    @Override
    public void growBy(double min, double max) {
        final double diff = (Double) getDiff();
        final boolean isZero = getIsZero();
        // For example, [2, 6] with factors of 0.25 gives mi 1 and mx 7. A zero-span [5, 5] with
        // 0.1 grows by its own values to [4.5, 5.5].
        double mx = (Double) getMax() + max * (isZero ? (Double) getMax() : diff);
        double mi = (Double) getMin() - min * (isZero ? (Double) getMin() : diff);
        // Negative factors can cross the ends, so they are swapped back into order.
        if (mx <= mi) {
            double x = mx;
            mx = mi;
            mi = x;
        }

        // A range collapsed at zero, such as [0, 0], cannot grow by its own values, so it becomes
        // [-1, 1].
        if (DoubleUtil.isZero(mi - mx) && DoubleUtil.isZero(mi)) {
            mi = -1;
            mx = 1;
        }

        setMinMax(mi, mx);
    }
}
