package com.ixvevio.data.numerics;

/**
 * How a search in a list treats a value that is not present.
 */
public enum SearchMode {
    /** Only an equal value matches; otherwise the result is -1. */
    Exact,
    /** The index of the closest value. */
    Nearest
}
