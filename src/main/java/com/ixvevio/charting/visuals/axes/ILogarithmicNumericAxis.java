package com.ixvevio.charting.visuals.axes;

/**
 * An axis on a logarithmic scale.
 */
public interface ILogarithmicNumericAxis extends IAxis {
    /** The base of the logarithm. */
    double getLogarithmicBase();
}
