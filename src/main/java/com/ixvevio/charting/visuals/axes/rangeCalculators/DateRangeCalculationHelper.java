package com.ixvevio.charting.visuals.axes.rangeCalculators;

/**
 * Range calculation for date axes, in milliseconds.
 */
public class DateRangeCalculationHelper extends RangeCalculationHelperBase {
}
