package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

/**
 * Render pass data of a series with two Y lines, Y and Y1, on the same X coordinates.
 */
public class XyyRenderPassData extends XyRenderPassData {
    /** The Y1 coordinate of each point. */
    public final FloatValues y1Coords = new FloatValues();

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset(boolean isVerticalChart, boolean isDataSortedAscending) {
        super.reset(isVerticalChart, isDataSortedAscending);
        y1Coords.clear();
    }
}
