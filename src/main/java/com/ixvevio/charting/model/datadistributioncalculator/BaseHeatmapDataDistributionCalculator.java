/*
 * Holds the sorted-ascending and evenly-spaced flags for heatmap data, which subclasses set;
 * clear() resets both to true, and the getters only read them.
 */
package com.ixvevio.charting.model.datadistributioncalculator;

public abstract class BaseHeatmapDataDistributionCalculator implements IHeatmapDataDistributionCalculator
{
    protected boolean dataSortedAscending;
    protected boolean dataEvenlySpaced;

    public void clear()
    {
        dataSortedAscending = true;
        dataEvenlySpaced = true;
    }

    @Override
    public final boolean isDataEvenlySpaced()
    {
        return dataEvenlySpaced;
    }

    @Override
    public final boolean isDataSortedAscending()
    {
        return dataSortedAscending;
    }
}
