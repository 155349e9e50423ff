package com.ixvevio.data.model;

/**
 * Tells how values are distributed.
 */
public interface IDataDistributionProvider {
    /**
     * Returns true when every gap between neighbouring values is the same.
     */
    boolean isDataEvenlySpaced();

    /**
     * Returns true when no value is smaller than the one before it.
     */
    boolean isDataSortedAscending();
}
