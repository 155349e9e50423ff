package com.ixvevio.data.model;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.numerics.SearchMode;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list of values that keeps track of whether they are sorted ascending and evenly spaced.
 * Appending updates both flags from the last gap; any other change checks the whole list again.
 */
public class SmartList<T extends Comparable> extends AbstractList<T> implements ISmartList<T> {
    private final ArrayList<T> items = new ArrayList<>();
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;

    /**
     * {@inheritDoc}
     */
    @Override
    public T get(int index) {
        return items.get(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return items.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void add(int index, T value) {
        items.add(index, value);
        modCount++;
        if (index == items.size() - 1) {
            updateFlags(index);
        } else {
            updateFlags();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T set(int index, T value) {
        final T old = items.set(index, value);
        updateFlags();
        return old;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T remove(int index) {
        final T old = items.remove(index);
        modCount++;
        updateFlags();
        return old;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDataEvenlySpaced() {
        return evenlySpaced;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDataSortedAscending() {
        return sortedAscending;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int findIndex(Comparable value, SearchMode searchMode) {
        final double target = ComparableUtil.toDouble(value);
        int nearest = -1;
        double nearestDistance = Double.POSITIVE_INFINITY;
        for (int i = 0; i < items.size(); i++) {
            final double distance = Math.abs(ComparableUtil.toDouble(items.get(i)) - target);
            if (distance < nearestDistance) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        return searchMode == SearchMode.Nearest || nearestDistance == 0 ? nearest : -1;
    }

    private void updateFlags() {
        sortedAscending = true;
        evenlySpaced = true;
        for (int i = 1; i < items.size(); i++) {
            updateFlags(i);
        }
    }

    // Folds the gap between items index-1 and index into the flags.
    private void updateFlags(int index) {
        if (index < 1) {
            return;
        }
        final double gap = ComparableUtil.toDouble(items.get(index)) - ComparableUtil.toDouble(items.get(index - 1));
        sortedAscending &= gap >= 0;
        if (index > 1) {
            final double firstGap = ComparableUtil.toDouble(items.get(1)) - ComparableUtil.toDouble(items.get(0));
            evenlySpaced &= Math.abs(gap - firstGap) <= 1e-9 * Math.max(Math.abs(gap), Math.abs(firstGap));
        }
    }
}
