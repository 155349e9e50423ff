package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISciList;

/**
 * The X and Y values of a data series.
 */
public interface IXyDataSeriesValues extends IXDataSeriesValues {
    /**
     * Returns the Y values.
     */
    ISciList getYValues();
}
