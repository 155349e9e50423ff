package com.ixvevio.data.model;

/**
 * Which ends of a range IRange.clipTo takes from the other range.
 */
public enum RangeClipMode {
    /**
     * Only the lower end.
     */
    Min,
    /**
     * Only the upper end.
     */
    Max,
    /**
     * Both ends.
     */
    MinMax
}
