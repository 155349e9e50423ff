package com.ixvevio.core.utility;

/**
 * Number helpers.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    /**
     * Clamps value to [min, max].
     */
    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
