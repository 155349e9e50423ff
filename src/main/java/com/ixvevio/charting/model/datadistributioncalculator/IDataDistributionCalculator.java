package com.ixvevio.charting.model.datadistributioncalculator;

import com.ixvevio.core.model.IValues;
import com.ixvevio.data.model.IDataDistributionProvider;
import com.ixvevio.data.model.ISciList;

/**
 * Keeps the distribution flags of a data series' values up to date as the values change. Each
 * callback runs after the change; with allowUnsortedData false, unsorted values throw.
 */
public interface IDataDistributionCalculator extends IDataDistributionProvider
{
    /**
     * Resets the flags for empty data.
     */
    void clear();

    /**
     * Updates the flags after values were removed.
     */
    void updateDataDistributionFlagsWhenRemovedValues();

    /**
     * Called after one value was appended.
     */
    void onAppendValue(ISciList dataSeries, Comparable value, boolean allowUnsortedData);

    /**
     * Called after values were appended.
     */
    void onAppendValues(ISciList dataSeries, int valuesCount, IValues values, boolean allowUnsortedData);

    /**
     * Called after values were appended.
     */
    void onAppendValues(ISciList dataSeries, int valuesCount, Iterable values, boolean allowUnsortedData);

    /**
     * Called after values were appended.
     */
    void onAppendValues(ISciList dataSeries, int valuesCount, Comparable[] values, boolean allowUnsortedData);

    /**
     * Called after one value was inserted at index.
     */
    void onInsertValue(ISciList dataSeries, int index, Comparable value, boolean allowUnsortedData);

    /**
     * Called after values were inserted at index.
     */
    void onInsertValues(ISciList dataSeries, int index, int valuesCount, IValues values, boolean allowUnsortedData);

    /**
     * Called after values were inserted at index.
     */
    void onInsertValues(ISciList dataSeries, int index, int valuesCount, Iterable values, boolean allowUnsortedData);

    /**
     * Called after values were inserted at index.
     */
    void onInsertValues(ISciList dataSeries, int index, int valuesCount, Comparable[] values, boolean allowUnsortedData);

    /**
     * Called after the value at index was replaced.
     */
    void onUpdateValue(ISciList dataSeries, int index, Comparable value, boolean allowUnsortedData);

    /**
     * Called after values from index on were replaced.
     */
    void onUpdateValues(ISciList dataSeries, int index, int valuesCount, IValues values, boolean allowUnsortedData);

    /**
     * Called after values from index on were replaced.
     */
    void onUpdateValues(ISciList dataSeries, int index, int valuesCount, Iterable values, boolean allowUnsortedData);

    /**
     * Called after values from index on were replaced.
     */
    void onUpdateValues(ISciList dataSeries, int index, int valuesCount, Comparable[] values, boolean allowUnsortedData);
}
