package com.ixvevio.charting.visuals.axes.rangeAnimators;

/**
 * The visible range animator of a logarithmic axis.
 */
public class LogarithmicVisibleRangeAnimator extends VisibleRangeAnimator {
}
