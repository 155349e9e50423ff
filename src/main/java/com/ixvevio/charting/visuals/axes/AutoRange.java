package com.ixvevio.charting.visuals.axes;

/**
 * How an axis ranges itself to its data.
 */
public enum AutoRange {
    /** Ranged to the data once, on the first layout. */
    Once,
    /** Ranged to the data on every change. */
    Always,
    /** Never ranged automatically. */
    Never
}
