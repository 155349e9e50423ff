/*
 * Tracks sort and spacing flags for heatmap x and y value lists, copying them from the ISmartList
 * passed to each update callback. The x and y callbacks share one pair of flags, so after any call
 * the flags describe only the list passed last.
 */
package com.ixvevio.charting.model.datadistributioncalculator;

import com.ixvevio.core.model.IValues;
import com.ixvevio.data.model.ISmartList;

public class DefaultHeatmapDataDistributionCalculator extends BaseHeatmapDataDistributionCalculator
{
    public DefaultHeatmapDataDistributionCalculator()
    {
        dataEvenlySpaced = true;
        dataSortedAscending = true;
    }

    private void updateDataDistributionFlags(ISmartList dataSeries, boolean allowUnsortedData)
    {
        dataEvenlySpaced = dataSeries.isDataEvenlySpaced();
        dataSortedAscending = dataSeries.isDataSortedAscending();

        // A list that reports unsorted data triggers throwNotSorted unless allowUnsortedData is
        // true.
        if (!dataSortedAscending && !allowUnsortedData)
            ThrowHelper.throwNotSorted();
    }

    /**
     * The index and value are unused; the flags come from xValues alone.
     */
    public void onUpdateXValue(ISmartList xValues, int index, Comparable xValue, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(xValues, allowUnsortedData);
    }

    public void onUpdateYValue(ISmartList yValues, int index, Comparable yValue, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(yValues, allowUnsortedData);
    }

    public void onUpdateXValues(ISmartList xValues, int index, IValues newXValues, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(xValues, allowUnsortedData);
    }

    public void onUpdateYValues(ISmartList yValues, int index, IValues newYValues, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(yValues, allowUnsortedData);
    }
}
