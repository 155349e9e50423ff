package com.ixvevio.core.observable;

import com.ixvevio.core.common.Func1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds selector(item) for each item of a source collection, in source order, and follows the
 * source's changes; an item's result is made once and kept while the item stays in the source.
 */
public class ProjectionCollection<TSource, TResult> extends ObservableCollection<TResult> {
    private final Func1<TSource, TResult> selector;
    private final List<TSource> sourceItems = new ArrayList<>();
    private final ICollectionObserver<TSource> sourceObserver = new ICollectionObserver<TSource>() {
        @Override
        public void onCollectionChanged(ObservableCollection<TSource> collection, CollectionChangedEventArgs<TSource> args) {
            synchronize();
        }
    };
    private ObservableCollection<TSource> sourceCollection;

    /**
     * @param selector makes the result for a source item
     */
    public ProjectionCollection(Func1<TSource, TResult> selector) {
        this.selector = selector;
    }

    /** Sets the source to follow; null leaves this collection empty. */
    public void setSourceCollection(ObservableCollection<TSource> sourceCollection) {
        if (this.sourceCollection != null) {
            this.sourceCollection.removeObserver(sourceObserver);
        }
        this.sourceCollection = sourceCollection;
        if (sourceCollection != null) {
            sourceCollection.addObserver(sourceObserver);
        }
        synchronize();
    }

    private void synchronize() {
        final List<TSource> items = sourceCollection != null ? sourceCollection : Collections.<TSource>emptyList();
        for (int i = sourceItems.size() - 1; i >= 0; i--) {
            if (!items.contains(sourceItems.get(i))) {
                sourceItems.remove(i);
                remove(i);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            final TSource item = items.get(i);
            int index = sourceItems.subList(i, sourceItems.size()).indexOf(item);
            if (index == 0) continue;

            final TResult result;
            if (index < 0) {
                result = selector.func(item);
            } else {
                sourceItems.remove(i + index);
                result = remove(i + index);
            }
            sourceItems.add(i, item);
            add(i, result);
        }
        while (sourceItems.size() > items.size()) {
            sourceItems.remove(items.size());
            remove(items.size());
        }
    }
}
