package com.ixvevio.core.utility;

import com.ixvevio.core.common.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Queries over lists and other iterables.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * Returns a new list of the selected items, so the source may be changed while it is read.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> where(Iterable<?> source, Predicate<T> predicate) {
        final List<T> result = new ArrayList<>();
        for (Object item : source) {
            if (predicate.select((T) item)) {
                result.add((T) item);
            }
        }
        return result;
    }

    /**
     * Returns the first item, or null when there is none.
     */
    public static <T> T firstOrDefault(Iterable<? extends T> source) {
        for (T item : source) {
            return item;
        }
        return null;
    }

    /**
     * Returns the first selected item, or null when there is none.
     */
    public static <T> T firstOrDefault(Iterable<? extends T> source, Predicate<? super T> predicate) {
        for (T item : source) {
            if (predicate.select(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the only selected item, or null when there is none; throws
     * UnsupportedOperationException when more than one is selected.
     */
    public static <T> T singleOrDefault(Iterable<? extends T> source, Predicate<? super T> predicate) {
        T result = null;
        boolean found = false;
        for (T item : source) {
            if (predicate.select(item)) {
                if (found) {
                    throw new UnsupportedOperationException("More than one item matches the predicate");
                }
                found = true;
                result = item;
            }
        }
        return result;
    }

    /**
     * Returns the only selected item; throws NoSuchElementException when there is none.
     */
    public static <T> T single(Iterable<? extends T> source, Predicate<? super T> predicate) {
        if (!any(source, predicate)) {
            throw new NoSuchElementException("No item matches the predicate");
        }
        return singleOrDefault(source, predicate);
    }

    /**
     * Returns true when any item is selected.
     */
    public static <T> boolean any(Iterable<? extends T> source, Predicate<? super T> predicate) {
        for (T item : source) {
            if (predicate.select(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for a null or empty collection.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
