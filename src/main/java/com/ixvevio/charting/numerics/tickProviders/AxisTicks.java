package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.core.model.DoubleValues;

/**
 * The major and minor tick values of an axis.
 */
public final class AxisTicks {
    private final DoubleValues majorTicks = new DoubleValues();
    private final DoubleValues minorTicks = new DoubleValues();

    /**
     * Returns the major tick values in ascending order.
     */
    public DoubleValues getMajorTicks() {
        return majorTicks;
    }

    /**
     * Returns the minor tick values in ascending order.
     */
    public DoubleValues getMinorTicks() {
        return minorTicks;
    }
}
