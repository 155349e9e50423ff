package com.ixvevio.core.observable;

import java.util.List;

/**
 * Describes a change of an ObservableCollection: its kind, the removed and the added items.
 */
public class CollectionChangedEventArgs<T> {
    private final ObservableCollection.ChangeType changeType;
    private final List<T> oldItems;
    private final List<T> newItems;

    /** Creates the arguments of a change. */
    public CollectionChangedEventArgs(ObservableCollection.ChangeType changeType, List<T> oldItems, List<T> newItems) {
        this.changeType = changeType;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /** The kind of change. */
    public ObservableCollection.ChangeType getChangeType() {
        return changeType;
    }

    /** The removed items, empty when none. */
    public List<T> getOldItems() {
        return oldItems;
    }

    /** The added items, empty when none. */
    public List<T> getNewItems() {
        return newItems;
    }
}
