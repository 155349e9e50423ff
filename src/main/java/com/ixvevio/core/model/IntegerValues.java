package com.ixvevio.core.model;

import java.util.Arrays;

/**
 * A growable buffer of ints.
 */
public final class IntegerValues implements IValues {
    private int[] items = new int[16];
    private int size;

    /**
     * Returns the number of values held.
     */
    public int size() {
        return size;
    }

    /**
     * Returns the value at index.
     */
    public int get(int index) {
        return items[index];
    }

    /**
     * Inserts a value at index, moving the values from index on one place up.
     */
    public void add(int index, int value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = value;
        size++;
    }

    /**
     * Removes every value.
     */
    public void clear() {
        size = 0;
    }
}
