package com.ixvevio.core.model;

import java.util.Arrays;

/**
 * A growable buffer of floats; the backing array may be longer than size().
 */
public final class FloatValues implements IValues {
    private float[] items = new float[16];
    private int size;

    /**
     * Returns the number of values held.
     */
    public int size() {
        return size;
    }

    /**
     * Returns the backing array; only the first size() items are values.
     */
    public float[] getItemsArray() {
        return items;
    }

    /**
     * Returns the value at index.
     */
    public float get(int index) {
        return items[index];
    }

    /**
     * Appends a value.
     */
    public void add(float value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    /**
     * Removes every value.
     */
    public void clear() {
        size = 0;
    }
}
