package com.ixvevio.charting.visuals.renderableSeries;

/**
 * Open, high, low and close bars of an OhlcDataSeries.
 */
public class FastOhlcRenderableSeries extends OhlcRenderableSeriesBase {

    /**
     * Makes a series with no data series.
     */
    public FastOhlcRenderableSeries() {
        super();
    }
}
