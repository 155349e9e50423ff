package com.ixvevio.charting.numerics.labelProviders;

import java.util.Date;

/**
 * Label provider of a category axis, whose values are indices into the series' x values.
 */
public interface ICategoryLabelProvider extends ILabelProvider {
    /**
     * Returns the time span of one bar.
     */
    double getBarTimeFrame();

    /**
     * Returns the x value at index as a date.
     */
    Date transformIndexToData(int index);
}
