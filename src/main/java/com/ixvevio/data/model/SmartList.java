/*
 * Keeps appended values in an ArrayList and updates the two flags on each add, so reading them
 * costs nothing. findIndex does not use the flags: it scans every value as a double, so sorted and
 * unsorted lists are searched the same way.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.numerics.SearchMode;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list of values that keeps track of whether they are sorted ascending and evenly spaced.
 * Values are only appended; each append folds its gap to the value before into both flags.
 */
public class SmartList<T extends Comparable> extends AbstractList<T> implements ISmartList<T> {
    private final ArrayList<T> items = new ArrayList<>();
    /**
     * Both flags start true, so an empty or one-value list counts as sorted and evenly spaced. In
     * the shown code they are only ever cleared with &=, so once false they stay false.
     */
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
     * Appends a value.
     */
    @Override
    public boolean add(T value) {
        items.add(value);
        // Bumping modCount lets iterators inherited from AbstractList fail fast when a value is
        // appended during iteration.
        modCount++;
        final int index = items.size() - 1;
        if (index > 0) {
            // Equal neighbours give a gap of 0, which still counts as ascending: 1, 3, 3 stays
            // sorted.
            final double gap = ComparableUtil.toDouble(value) - ComparableUtil.toDouble(items.get(index - 1));
            sortedAscending &= gap >= 0;
            if (index > 1) {
                // Every gap is compared with the first gap, not with the one before it, so drift
                // cannot build up. The tolerance is relative: for 0, 2, 4.000000001 the gaps
                // differ by 1e-9 and the limit is about 2e-9, so the list stays evenly spaced.
                // All-zero gaps also pass, because 0 <= 0.
                final double firstGap = ComparableUtil.toDouble(items.get(1)) - ComparableUtil.toDouble(items.get(0));
                evenlySpaced &= Math.abs(gap - firstGap) <= 1e-9 * Math.max(Math.abs(gap), Math.abs(firstGap));
            }
        }
        return true;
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
            // The strict < keeps the first index on a tie. An empty list, or a NaN target, leaves
            // nearest at -1.
            if (distance < nearestDistance) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        // For 1, 3, 5 and target 4, the distances are 3, 1, 1, so Nearest gives 1 and Exact gives
        // -1.
        return searchMode == SearchMode.Nearest || nearestDistance == 0 ? nearest : -1;
    }
}
