/*
 * Column series over an XyDataSeries that fills its render pass data with one point per X value.
 * The bottom of every column is set to the pixel coordinate of Y = 0 taken from the Y axis'
 * current calculator.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestStackedColumnPointProvider;

/**
 * Columns of an XyDataSeries standing on the zero line, which is the bottom of the stack.
 */
public class StackedColumnRenderableSeries extends RenderableSeriesBase {

    /**
     * Makes a series with no data series.
     */
    public StackedColumnRenderableSeries() {
        super(new StackedColumnRenderPassData(), new NearestStackedColumnPointProvider(), null);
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
        final XyDataSeries xyDataSeries = (XyDataSeries) dataSeries;
        final StackedColumnRenderPassData columns = (StackedColumnRenderPassData) renderPassData;
        fillXyRenderPassData(columns, xyDataSeries, xyDataSeries.getYValues(), xCalculator, yCalculator, isVerticalChart);
        // Computed once per pass from the current calculator; if the Y axis maps 0 to pixel 300,
        // every column's bottom is 300.
        final float zeroLine = yCalculator.getCoordinate(0d);
        // One bottom per column keeps prevSeriesYCoords as long as xCoords; the reset inside
        // fillXyRenderPassData has already emptied it.
        for (int i = 0; i < columns.xCoords.size(); i++) {
            columns.prevSeriesYCoords.add(zeroLine);
        }
    }
}
