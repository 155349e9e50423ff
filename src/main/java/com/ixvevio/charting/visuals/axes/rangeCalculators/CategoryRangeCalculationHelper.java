package com.ixvevio.charting.visuals.axes.rangeCalculators;

/**
 * Range calculation for category axes, in data point indices.
 */
public class CategoryRangeCalculationHelper extends RangeCalculationHelperBase {
}
