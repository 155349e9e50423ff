package com.ixvevio.core.common;

/**
 * A function of one argument.
 */
public interface Func1<T, R> {
    /**
     * Returns the result for the given argument.
     */
    R func(T arg);
}
