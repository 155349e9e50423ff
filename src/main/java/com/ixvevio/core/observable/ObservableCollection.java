package com.ixvevio.core.observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An ArrayList that tells its observers, after each add, remove or set, which items were removed
 * and which were added.
 */
public class ObservableCollection<T> extends ArrayList<T> {

    /**
     * The kind of change an observer is told about.
     */
    public enum ChangeType {
        Add, Remove, Replace
    }

    private final List<ICollectionObserver<T>> observers = new ArrayList<>();

    /** Creates an empty collection. */
    public ObservableCollection() {
    }

    /** Creates an empty collection with the given capacity. */
    public ObservableCollection(int capacity) {
        super(capacity);
    }

    /** Creates a collection holding the given items; no observer is told. */
    public ObservableCollection(Collection<? extends T> collection) {
        super(collection);
    }

    /** Adds an observer told of every later change. */
    public void addObserver(ICollectionObserver<T> observer) {
        observers.add(observer);
    }

    /** Removes an observer. */
    public void removeObserver(ICollectionObserver<T> observer) {
        observers.remove(observer);
    }

    /** Tells every observer of a change that has been made. */
    protected void onCollectionChanged(ChangeType changeType, List<T> oldItems, List<T> newItems) {
        final CollectionChangedEventArgs<T> args = new CollectionChangedEventArgs<>(changeType, oldItems, newItems);
        for (ICollectionObserver<T> observer : new ArrayList<>(observers)) {
            observer.onCollectionChanged(this, args);
        }
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        onCollectionChanged(ChangeType.Add, Collections.<T>emptyList(), Collections.singletonList(item));
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        onCollectionChanged(ChangeType.Add, Collections.<T>emptyList(), Collections.singletonList(item));
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        return addAll(size(), items);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        final List<T> added = new ArrayList<>(items);
        super.addAll(index, added);
        if (!added.isEmpty()) {
            onCollectionChanged(ChangeType.Add, Collections.<T>emptyList(), added);
        }
        return !added.isEmpty();
    }

    @Override
    public T remove(int index) {
        final T item = super.remove(index);
        onCollectionChanged(ChangeType.Remove, Collections.singletonList(item), Collections.<T>emptyList());
        return item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object item) {
        if (!super.remove(item)) {
            return false;
        }
        onCollectionChanged(ChangeType.Remove, Collections.singletonList((T) item), Collections.<T>emptyList());
        return true;
    }

    @Override
    public T set(int index, T item) {
        final T old = super.set(index, item);
        onCollectionChanged(ChangeType.Replace, Collections.singletonList(old), Collections.singletonList(item));
        return old;
    }
}
