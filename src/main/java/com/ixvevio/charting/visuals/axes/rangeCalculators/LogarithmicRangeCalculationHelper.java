package com.ixvevio.charting.visuals.axes.rangeCalculators;

/**
 * Range calculation for logarithmic axes.
 */
public class LogarithmicRangeCalculationHelper extends RangeCalculationHelperBase {
}
