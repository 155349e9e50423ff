package com.ixvevio.charting;

/**
 * The directions a modifier acts in.
 */
public enum Direction2D {
    /** Along the X axes only. */
    XDirection,
    /** Along the Y axes only. */
    YDirection,
    /** Along both. */
    XyDirection
}
