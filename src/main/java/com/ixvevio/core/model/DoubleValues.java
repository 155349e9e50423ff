package com.ixvevio.core.model;

import java.util.Arrays;

/**
 * A growable list of doubles. The backing array may be longer than {@link #size()}.
 */
public final class DoubleValues implements IValues {
    private double[] items = new double[16];
    private int size;

    /**
     * Returns the number of values held.
     */
    public int size() {
        return size;
    }

    /**
     * Returns the backing array; only the first {@link #size()} items are values.
     */
    public double[] getItemsArray() {
        return items;
    }

    /**
     * Appends a value, growing the backing array when it is full.
     */
    public void add(double value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    /**
     * Removes all values, keeping the backing array.
     */
    public void clear() {
        size = 0;
    }
}
