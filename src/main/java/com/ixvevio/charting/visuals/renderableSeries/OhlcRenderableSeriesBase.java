package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestXyPointProvider;

/**
 * Base of the series showing an OhlcDataSeries. Its points, which hit tests find, are at the close
 * values.
 */
public abstract class OhlcRenderableSeriesBase extends RenderableSeriesBase {

    protected OhlcRenderableSeriesBase() {
        super(new OhlcRenderPassData(), new NearestXyPointProvider(), null);
    }

    /**
     * Sets the data series.
     */
    public void setDataSeries(OhlcDataSeries dataSeries) {
        this.dataSeries = dataSeries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void fillRenderPassData(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, boolean isVerticalChart) {
        final OhlcDataSeries ohlcDataSeries = (OhlcDataSeries) dataSeries;
        fillXyRenderPassData((OhlcRenderPassData) renderPassData, ohlcDataSeries, ohlcDataSeries.getCloseValues(), xCalculator, yCalculator, isVerticalChart);
    }
}
