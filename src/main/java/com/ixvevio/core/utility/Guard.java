package com.ixvevio.core.utility;

/**
 * Argument checks that throw IllegalArgumentException when they fail.
 */
public final class Guard {
    private Guard() {
    }

    /**
     * Throws when the value is null, with the given name or message as the exception's message.
     */
    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name);
        }
    }

    /**
     * Throws with the given message when the condition is false.
     */
    public static void isTrue(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the value when it is an instance of the type, otherwise throws.
     */
    public static <T> T instanceOf(Object value, Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(String.format("%s is not an instance of %s", value, type.getName()));
        }
        return type.cast(value);
    }

    /**
     * Returns the value when it is an instance of the type, otherwise null.
     */
    public static <T> T as(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
