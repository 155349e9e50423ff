package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.data.model.IRange;

/**
 * The data a renderable series shows.
 */
public interface IDataSeries {
    /**
     * Returns the name of the series, or null.
     */
    String getSeriesName();

    /**
     * Sets the name of the series.
     */
    void setSeriesName(String seriesName);

    /**
     * Returns the kind of this data series.
     */
    DataSeriesType getDataSeriesType();

    /**
     * Returns the lock that guards the values: readers take its read lock, changes its write lock.
     */
    IReadWriteLock getLock();

    /**
     * Returns the extent of the X values; undefined (NaN) when there are none.
     */
    IRange getXRange();

    /**
     * Returns the extent of the Y values; undefined (NaN) when there are none.
     */
    IRange getYRange();
}
