package com.ixvevio.core.common;

/**
 * A callback taking two arguments.
 */
public interface Action2<T1, T2> {
    /**
     * Runs the callback with the given arguments.
     */
    void execute(T1 arg1, T2 arg2);
}
