/*
 * Turns an XyDataSeries into the X and Y pixel coordinates of a line by handing its Y values to
 * the base class' fillXyRenderPassData.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestXyPointProvider;

/**
 * A line through the points of an XyDataSeries.
 */
public class FastLineRenderableSeries extends RenderableSeriesBase {

    /**
     * Makes a series with no data series.
     */
    public FastLineRenderableSeries() {
        // Passes null as the third argument, where the heatmap series passes a
        // UniformHeatmapHitProvider.
        super(new XyRenderPassData(), new NearestXyPointProvider(), null);
    }

    /**
     * Sets the data series.
     */
    public void setDataSeries(XyDataSeries dataSeries) {
        this.dataSeries = dataSeries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void fillRenderPassData(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, boolean isVerticalChart) {
        // The data series is expected to be the XyDataSeries given to setDataSeries; any other
        // type fails this cast.
        final XyDataSeries xyDataSeries = (XyDataSeries) dataSeries;
        fillXyRenderPassData((XyRenderPassData) renderPassData, xyDataSeries, xyDataSeries.getYValues(), xCalculator, yCalculator, isVerticalChart);
    }
}
