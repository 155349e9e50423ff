package com.ixvevio.charting.visuals.axes;

/**
 * How an axis ranges itself to its data; a drag scales the visible range, or GrowBy with Always.
 */
public enum AutoRange {
    /** The default: the visible range is the one set. */
    Once,
    /** The visible range follows the data grown by GrowBy. */
    Always
}
