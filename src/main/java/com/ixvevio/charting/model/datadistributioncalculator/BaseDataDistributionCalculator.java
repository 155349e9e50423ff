/*
 * Keeps the sorted-ascending and evenly-spaced flags that subclasses recompute as data changes;
 * clear() sets both back to true, and a removal drops only the spacing flag.
 */
package com.ixvevio.charting.model.datadistributioncalculator;

public abstract class BaseDataDistributionCalculator implements IDataDistributionCalculator
{
    protected boolean dataSortedAscending;
    protected boolean dataEvenlySpaced;

    @Override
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

    @Override
    public void updateDataDistributionFlagsWhenRemovedValues()
    {
        // Dropping values keeps the order ascending, so only even spacing is given up.
        dataEvenlySpaced = false;
    }
}
