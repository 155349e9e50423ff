package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

/**
 * Render pass data of stacked columns: each column spans from prevSeriesYCoords (the top of the
 * series below it, or the zero line) to yCoords (its own top).
 */
public class StackedColumnRenderPassData extends XyRenderPassData {
    /** The Y coordinate of the bottom of each column. */
    public final FloatValues prevSeriesYCoords = new FloatValues();

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset(boolean isVerticalChart, boolean isDataSortedAscending) {
        super.reset(isVerticalChart, isDataSortedAscending);
        prevSeriesYCoords.clear();
    }
}
