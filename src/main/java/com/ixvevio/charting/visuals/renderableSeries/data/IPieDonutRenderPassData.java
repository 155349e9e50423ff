package com.ixvevio.charting.visuals.renderableSeries.data;

/**
 * Render pass data of pie and donut series: the geometry a hit provider tests touches against.
 */
public interface IPieDonutRenderPassData {
}
