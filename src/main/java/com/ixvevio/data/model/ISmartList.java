package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * A list that knows how its values are distributed and can search them.
 */
public interface ISmartList<T extends Comparable> extends ISciList<T>, IDataDistributionProvider {
    /**
     * Returns the index of value (Exact) or of the value closest to it (Nearest), or -1.
     */
    int findIndex(Comparable value, SearchMode searchMode);
}
