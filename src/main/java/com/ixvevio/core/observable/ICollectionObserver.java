package com.ixvevio.core.observable;

import java.util.List;

/**
 * Observes an ObservableCollection. Implement either form: the collection calls the first, which
 * passes the change on to the second.
 */
public interface ICollectionObserver<T> {

    /** Called after the collection has changed. */
    default void onCollectionChanged(ObservableCollection<T> collection, CollectionChangedEventArgs<T> args) {
        onCollectionChanged(collection, args.getChangeType(), args.getOldItems(), args.getNewItems());
    }

    /** Called after the collection has changed, with the removed and added items. */
    default void onCollectionChanged(ObservableCollection<T> collection, ObservableCollection.ChangeType changeType, List<T> oldItems, List<T> newItems) {
    }
}
