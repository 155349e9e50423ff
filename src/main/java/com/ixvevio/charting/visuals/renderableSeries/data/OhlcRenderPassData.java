package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.FloatValues;

/**
 * Render pass data of an OHLC series. Its points are the close values, so yCoords and closeCoords
 * are the same list.
 */
public class OhlcRenderPassData extends XyRenderPassData {
    /** The Y coordinate of each close value. */
    public final FloatValues closeCoords = yCoords;
}
