package com.ixvevio.core.common;

/**
 * A test that selects values.
 */
public interface Predicate<T> {
    /**
     * Returns true when the value is selected.
     */
    boolean select(T value);
}
