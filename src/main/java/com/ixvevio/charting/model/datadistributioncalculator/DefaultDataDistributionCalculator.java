/*
 * Recomputes the two distribution flags after each append, insert or update on a series by asking
 * the series itself rather than scanning the new values. Every notification overload ignores its
 * index, count and values and calls updateDataDistributionFlags. That method copies the flags from
 * an ISmartList, or sets both to false for any other list. It then calls
 * ThrowHelper.throwNotSorted() when the result is unsorted and unsorted data is not allowed.
 */
package com.ixvevio.charting.model.datadistributioncalculator;

import com.ixvevio.core.model.IValues;
import com.ixvevio.data.model.IDataDistributionProvider;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISmartList;

public final class DefaultDataDistributionCalculator extends BaseDataDistributionCalculator
{
    /**
     * Starts as sorted and evenly spaced until the first notification replaces both flags.
     */
    public DefaultDataDistributionCalculator()
    {
        dataSortedAscending = true;
        dataEvenlySpaced = true;
    }

    private void updateDataDistributionFlags(ISciList dataSeries, boolean allowUnsortedData)
    {
        if (dataSeries instanceof ISmartList)
        {
            // The list tracks its own distribution, so its flags are copied as they stand after
            // the change.
            IDataDistributionProvider smartDataSeries = (ISmartList)dataSeries;
            dataEvenlySpaced = smartDataSeries.isDataEvenlySpaced();
            dataSortedAscending = smartDataSeries.isDataSortedAscending();
        }
        else
        {
            // Nothing is known about a plain ISciList, so both flags are set false. With
            // allowUnsortedData false this always reaches throwNotSorted; for example, appending
            // one value to such a list does.
            dataEvenlySpaced = false;
            dataSortedAscending = false;
        }

        // The check runs after the flags are stored, so they already read unsorted when
        // throwNotSorted is called.
        if (!dataSortedAscending && !allowUnsortedData)
            ThrowHelper.throwNotSorted();
    }

    /**
     * The flags come from the series, so they reflect the new value only if the series already
     * holds it.
     */
    @Override
    public void onAppendValue(ISciList dataSeries, Comparable value, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onAppendValues(ISciList dataSeries, int valuesCount, IValues values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onAppendValues(ISciList dataSeries, int valuesCount, Iterable values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onAppendValues(ISciList dataSeries, int valuesCount, Comparable[] explicitValues, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onInsertValue(ISciList dataSeries, int index, Comparable value, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onInsertValues(ISciList dataSeries, int index, int valuesCount, IValues values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onInsertValues(ISciList dataSeries, int index, int valuesCount, Iterable values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onInsertValues(ISciList dataSeries, int index, int valuesCount, Comparable[] values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onUpdateValue(ISciList dataSeries, int index, Comparable value, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onUpdateValues(ISciList dataSeries, int index, int valuesCount, IValues values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onUpdateValues(ISciList dataSeries, int index, int valuesCount, Iterable values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }

    @Override
    public void onUpdateValues(ISciList dataSeries, int index, int valuesCount, Comparable[] values, boolean allowUnsortedData)
    {
        updateDataDistributionFlags(dataSeries, allowUnsortedData);
    }
}
