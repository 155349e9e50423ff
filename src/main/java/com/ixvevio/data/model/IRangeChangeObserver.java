package com.ixvevio.data.model;

/**
 * Told of every change of a range's ends.
 */
public interface IRangeChangeObserver {
    /**
     * Called after a change; changedCode is 0 for both ends, 1 for max and 2 for min.
     */
    void onRangeChanged(Comparable oldMin, Comparable oldMax, Comparable newMin, Comparable newMax, int changedCode);
}
