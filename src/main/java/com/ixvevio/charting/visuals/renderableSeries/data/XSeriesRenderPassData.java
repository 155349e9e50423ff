package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

/**
 * Render pass data of a series with one X value per point. Coordinates are in axis space: along
 * the X axis, which is the screen Y on a vertical chart.
 */
public class XSeriesRenderPassData implements ISeriesRenderPassData {
    /** The X coordinate of each point. */
    public final FloatValues xCoords = new FloatValues();

    private boolean isVerticalChart;
    private boolean isDataSortedAscending;

    /**
     * Removes every point and sets the flags of the new pass.
     */
    public void reset(boolean isVerticalChart, boolean isDataSortedAscending) {
        this.isVerticalChart = isVerticalChart;
        this.isDataSortedAscending = isDataSortedAscending;
        xCoords.clear();
    }

    /**
     * Returns true when the X axis is vertical.
     */
    public final boolean isVerticalChart() {
        return isVerticalChart;
    }

    /**
     * Returns true when the X values are sorted ascending.
     */
    public final boolean isDataSortedAscending() {
        return isDataSortedAscending;
    }
}
