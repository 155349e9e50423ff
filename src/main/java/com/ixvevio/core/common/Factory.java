package com.ixvevio.core.common;

/**
 * Makes new instances.
 */
public interface Factory<T> {
    /**
     * Returns a new instance on each call.
     */
    T create();
}
