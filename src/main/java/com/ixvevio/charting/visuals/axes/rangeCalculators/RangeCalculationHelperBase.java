package com.ixvevio.charting.visuals.axes.rangeCalculators;

/**
 * The range calculation an axis kind uses.
 */
public abstract class RangeCalculationHelperBase {
}
