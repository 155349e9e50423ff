package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

import java.util.function.IntToDoubleFunction;

/**
 * Searches in primitive arrays: binary search when sorted ascending, otherwise a linear scan.
 */
public final class SciListUtil {
    private static final SciListUtil INSTANCE = new SciListUtil();

    private SciListUtil() {
    }

    /**
     * Returns the shared instance.
     */
    public static SciListUtil instance() {
        return INSTANCE;
    }

    /**
     * Returns the index of value in items[start, start + count), or -1 when none is found.
     */
    public int findIndex(long[] items, int start, int count, boolean isSortedAscending, long value, SearchMode searchMode) {
        return findIndex(i -> items[i], start, count, isSortedAscending, value, searchMode);
    }

    /**
     * Returns the index of value in items[start, start + count), or -1 when none is found.
     */
    public int findIndex(float[] items, int start, int count, boolean isSortedAscending, float value, SearchMode searchMode) {
        return findIndex(i -> items[i], start, count, isSortedAscending, value, searchMode);
    }

    private static int findIndex(IntToDoubleFunction items, int start, int count, boolean isSortedAscending, double value, SearchMode searchMode) {
        if (count <= 0) {
            return -1;
        }
        final int end = start + count - 1;
        int nearest = start;
        if (isSortedAscending) {
            int low = start, high = end;
            while (low <= high) {
                final int middle = (low + high) >>> 1;
                final double item = items.applyAsDouble(middle);
                if (item < value) {
                    low = middle + 1;
                } else if (item > value) {
                    high = middle - 1;
                } else {
                    return middle;
                }
            }
            // low is where value would be inserted; the nearer neighbour wins, the lower on a tie.
            nearest = low > end || (low > start && value - items.applyAsDouble(low - 1) <= items.applyAsDouble(low) - value) ? low - 1 : low;
        } else {
            for (int i = start; i <= end; i++) {
                if (Math.abs(items.applyAsDouble(i) - value) < Math.abs(items.applyAsDouble(nearest) - value)) {
                    nearest = i;
                }
            }
        }
        return searchMode == SearchMode.Nearest || items.applyAsDouble(nearest) == value ? nearest : -1;
    }
}
