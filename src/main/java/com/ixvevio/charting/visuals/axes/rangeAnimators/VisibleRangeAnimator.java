package com.ixvevio.charting.visuals.axes.rangeAnimators;

/**
 * The animator of an axis' visible range.
 */
public class VisibleRangeAnimator {
}
