package com.ixvevio.core.common;

/**
 * A callback taking one argument.
 */
public interface Action1<T> {
    /**
     * Runs the callback with the given argument.
     */
    void execute(T arg);
}
