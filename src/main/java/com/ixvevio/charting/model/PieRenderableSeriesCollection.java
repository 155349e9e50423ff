/*
 * Observable list of pie renderable series with no behaviour of its own; the constructors pass an
 * initial capacity or starting items on to ObservableCollection.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

public class PieRenderableSeriesCollection extends ObservableCollection<IPieRenderableSeries> {

    public PieRenderableSeriesCollection() {
    }

    public PieRenderableSeriesCollection(int capacity) {
        super(capacity);
    }

    public PieRenderableSeriesCollection(Collection<? extends IPieRenderableSeries> collection) {
        super(collection);
    }
}
