package com.ixvevio.charting.visuals.axes.rangeCalculators;

/**
 * Range calculation for numeric axes.
 */
public class NumericRangeCalculationHelper extends RangeCalculationHelperBase {
}
