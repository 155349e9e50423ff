/*
 * Turns an XyyDataSeries into pixel coordinates for a band. The base class fills the X and Y
 * coordinates from the Y values, then each Y1 value is converted with the same Y calculator and
 * appended to y1Coords.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.XyyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestXyyPointProvider;

import java.util.List;

/**
 * A band between the Y and Y1 lines of an XyyDataSeries.
 */
public class FastBandRenderableSeries extends RenderableSeriesBase {

    /**
     * Makes a series with no data series.
     */
    public FastBandRenderableSeries() {
        super(new XyyRenderPassData(), new NearestXyyPointProvider(), null);
    }

    /**
     * Sets the data series.
     */
    public void setDataSeries(XyyDataSeries dataSeries) {
        this.dataSeries = dataSeries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void fillRenderPassData(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, boolean isVerticalChart) {
        // Both casts assume that the data series is an XyyDataSeries and the pass data an
        // XyyRenderPassData, as the setter and constructor provide; any other type throws
        // ClassCastException.
        final XyyDataSeries xyyDataSeries = (XyyDataSeries) dataSeries;
        final XyyRenderPassData xyyRenderPassData = (XyyRenderPassData) renderPassData;
        fillXyRenderPassData(xyyRenderPassData, xyyDataSeries, xyyDataSeries.getYValues(), xCalculator, yCalculator, isVerticalChart);
        final List y1Values = xyyDataSeries.getY1Values();
        // Y1 values use the Y calculator because both lines share the Y axis; entry i of y1Coords
        // comes from entry i of the Y1 values.
        for (int i = 0; i < y1Values.size(); i++) {
            xyyRenderPassData.y1Coords.add(getCoordinate(yCalculator, y1Values.get(i)));
        }
    }
}
