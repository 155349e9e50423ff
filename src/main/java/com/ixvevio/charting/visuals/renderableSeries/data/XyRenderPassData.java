package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

/**
 * Render pass data of a series with one Y value per point.
 */
public class XyRenderPassData extends XSeriesRenderPassData {
    /** The Y coordinate of each point. */
    public final FloatValues yCoords = new FloatValues();

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset(boolean isVerticalChart, boolean isDataSortedAscending) {
        super.reset(isVerticalChart, isDataSortedAscending);
        yCoords.clear();
    }
}
