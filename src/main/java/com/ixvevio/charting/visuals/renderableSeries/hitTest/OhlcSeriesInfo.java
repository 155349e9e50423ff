/*
 * Tooltip data for an OHLC series. After the base update copies the hit index, update reads the x,
 * open, high, low and close values at that index from the data series and sets xyCoordinate to the
 * close price's pixel position. The getFormatted methods pass those values through the axes'
 * cursor formatters, and clear resets them to null.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IOhlcDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.OhlcRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;

public class OhlcSeriesInfo extends SeriesInfo {

    public Comparable xValue;

    public Comparable openValue;
    public Comparable highValue;
    public Comparable lowValue;
    public Comparable closeValue;

    public OhlcSeriesInfo(OhlcRenderableSeriesBase renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void clear() {
        super.clear();

        xValue = null;
        openValue = null;
        highValue = null;
        lowValue = null;
        closeValue = null;
    }

    /**
     * The x value is formatted by the x axis; the four price getters below use the y axis.
     */
    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(xValue);
    }

    public final CharSequence getFormattedOpenValue() {
        return formatYCursorValue(openValue);
    }

    public final CharSequence getFormattedHighValue() {
        return formatYCursorValue(highValue);
    }

    public final CharSequence getFormattedLowValue() {
        return formatYCursorValue(lowValue);
    }

    public final CharSequence getFormattedCloseValue() {
        return formatYCursorValue(closeValue);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean keepPrevIndex) {
        // Must run first: it sets dataSeriesIndex, which the value reads below use.
        super.update(hitTestInfo, keepPrevIndex);

        IOhlcDataSeriesValues dataSeriesValues = (IOhlcDataSeriesValues) renderableSeries.getDataSeries();

        // With no data series the values and coordinate keep their previous contents, which after
        // clear means null and NaN.
        if(dataSeriesValues != null) {
            // Values are read at dataSeriesIndex, while the pixel coordinates below use
            // hitTestInfo.pointSeriesIndex; the two indices are kept separate.
            xValue = (Comparable) dataSeriesValues.getXValues().get(dataSeriesIndex);
            openValue = (Comparable) dataSeriesValues.getOpenValues().get(dataSeriesIndex);
            highValue = (Comparable) dataSeriesValues.getHighValues().get(dataSeriesIndex);
            lowValue = (Comparable) dataSeriesValues.getLowValues().get(dataSeriesIndex);
            closeValue = (Comparable) dataSeriesValues.getCloseValues().get(dataSeriesIndex);

            OhlcRenderPassData renderPassData = (OhlcRenderPassData) renderableSeries.getCurrentRenderPassData();

            float x, y;

            // On vertical charts the coordinates are swapped; in both orientations the point marks
            // the close, not the open, high or low.
            if (renderPassData.isVerticalChart()) {
                x = renderPassData.closeCoords.get(hitTestInfo.pointSeriesIndex);
                y = renderPassData.xCoords.get(hitTestInfo.pointSeriesIndex);
            } else {
                x = renderPassData.xCoords.get(hitTestInfo.pointSeriesIndex);
                y = renderPassData.closeCoords.get(hitTestInfo.pointSeriesIndex);
            }

            xyCoordinate.set(x, y);
        }
    }
}
