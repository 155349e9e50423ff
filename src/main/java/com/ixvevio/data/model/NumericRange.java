/*
 * Serves as the shared base for ranges of boxed numbers: it passes the values and math object up
 * to the base range and reports both ends as doubles.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.IMath;

abstract public class NumericRange extends RangeBase {
    protected NumericRange(NumericRange range, IMath math) {
        super(range, math);
    }

    @SuppressWarnings("field-findbugs")
    protected NumericRange(Number min, Number max, IMath math) {
        super((Comparable) min, (Comparable) max, math);
    }

    @Override
    public final double getMinAsDouble() {
        // The stored end must be a Number for this cast to succeed.
        return ((Number) getMin()).doubleValue();
    }

    @Override
    public final double getMaxAsDouble() {
        return ((Number) getMax()).doubleValue();
    }
}
