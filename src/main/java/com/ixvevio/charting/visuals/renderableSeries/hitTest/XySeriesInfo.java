package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IXyDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;

/**
 * Tooltip data for series with X and Y values: the values at the hit, plus the screen point of
 * that data point.
 */
public class XySeriesInfo extends SeriesInfo {
    /** The X value at the hit, or null. */
    public Comparable xValue;
    /** The Y value at the hit, or null. */
    public Comparable yValue;

    /**
     * Makes the info of a series whose data series has X and Y values.
     */
    public XySeriesInfo(IRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        super.clear();
        xValue = null;
        yValue = null;
    }

    /**
     * Returns the X value formatted by the series' X axis.
     */
    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(xValue);
    }

    /**
     * Returns the Y value formatted by the series' Y axis.
     */
    public final CharSequence getFormattedYValue() {
        return formatYCursorValue(yValue);
    }

    /**
     * Reads the values at dataSeriesIndex and the screen point at pointSeriesIndex.
     */
    @Override
    public void update(HitTestInfo hitTestInfo, boolean keepPrevIndex) {
        super.update(hitTestInfo, keepPrevIndex);

        final IXyDataSeriesValues dataSeriesValues = (IXyDataSeriesValues) renderableSeries.getDataSeries();
        if (dataSeriesValues != null) {
            xValue = (Comparable) dataSeriesValues.getXValues().get(dataSeriesIndex);
            yValue = (Comparable) dataSeriesValues.getYValues().get(dataSeriesIndex);

            final XyRenderPassData renderPassData = (XyRenderPassData) renderableSeries.getCurrentRenderPassData();
            final float x = renderPassData.xCoords.get(hitTestInfo.pointSeriesIndex);
            final float y = renderPassData.yCoords.get(hitTestInfo.pointSeriesIndex);
            if (renderPassData.isVerticalChart()) {
                xyCoordinate.set(y, x);
            } else {
                xyCoordinate.set(x, y);
            }
        }
    }
}
