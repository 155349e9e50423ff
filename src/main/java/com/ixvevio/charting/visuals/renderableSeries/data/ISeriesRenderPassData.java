package com.ixvevio.charting.visuals.renderableSeries.data;

/**
 * The screen data of a series made in a render pass, read by the renderer and the hit test.
 */
public interface ISeriesRenderPassData {
}
