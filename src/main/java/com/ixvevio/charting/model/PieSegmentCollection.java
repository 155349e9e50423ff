/*
 * Raw-typed observable list for pie segments; its constructors only pass a capacity or initial
 * items on to ObservableCollection.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

public class PieSegmentCollection extends ObservableCollection {

    public PieSegmentCollection() {
    }

    public PieSegmentCollection(int capacity) {
        super(capacity);
    }

    public PieSegmentCollection(Collection collection) {
        super(collection);
    }

}
