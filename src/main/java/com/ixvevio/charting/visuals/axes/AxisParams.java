package com.ixvevio.charting.visuals.axes;

import com.ixvevio.data.model.IRange;

/**
 * The axis state a coordinate calculator is built from.
 */
public class AxisParams {
    /** The visible minimum as a double. */
    public final double visibleMin;
    /** The visible maximum as a double. */
    public final double visibleMax;
    /** Whether pixels run from the maximum to the minimum. */
    public final boolean flipCoordinates;

    /** Reads the bounds of the visible range. */
    public AxisParams(IRange visibleRange, boolean flipCoordinates) {
        this.visibleMin = visibleRange.getMinAsDouble();
        this.visibleMax = visibleRange.getMaxAsDouble();
        this.flipCoordinates = flipCoordinates;
    }
}
