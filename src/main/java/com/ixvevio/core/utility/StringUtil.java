package com.ixvevio.core.utility;

/**
 * String helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Returns true when value is null or has no characters.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
