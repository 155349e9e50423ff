/*
 * Base tooltip data for one renderable series. update(HitTestInfo) refreshes colour and name from
 * the series, then copies the hit index and flags from the hit test. Subclasses extend update to
 * read their own values at dataSeriesIndex and use the protected helpers to format them with the
 * series' axes.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

public class SeriesInfo implements IHitTestInfoUpdatable {

    public final PointF xyCoordinate = new PointF();
    public int seriesColor;
    public String seriesName;
    public int dataSeriesIndex;
    public boolean isHit;
    public boolean isWithinDataBounds;

    public final IRenderableSeries renderableSeries;

    public SeriesInfo(IRenderableSeries renderableSeries) {
        this.isHit = false;

        // -1 means no data point until an update supplies one; clear restores it.
        dataSeriesIndex = -1;

        this.renderableSeries = renderableSeries;
    }

    @Override
    public void clear() {
        xyCoordinate.set(Float.NaN, Float.NaN);

        seriesColor = 0;
        seriesName = null;
        dataSeriesIndex = -1;
        isHit = false;
        isWithinDataBounds = false;
    }

    @Override
    public final IRenderableSeries getRenderableSeries() {
        return renderableSeries;
    }

    public final boolean isVisible() {
        return renderableSeries.getIsVisible();
    }

    /**
     * Formats with the x axis's cursor text; the y version below uses the y axis.
     */
    protected final CharSequence formatXCursorValue(Comparable comparable) {
        return renderableSeries.getXAxis().formatCursorText(comparable);
    }

    protected final CharSequence formatYCursorValue(Comparable comparable) {
        return renderableSeries.getYAxis().formatCursorText(comparable);
    }

    public void update() {
        seriesColor = renderableSeries.getSeriesColor();
        IDataSeries dataSeries = renderableSeries.getDataSeries();

        // Without a data series the name is cleared, while the colour is still refreshed.
        if (dataSeries != null) {
            seriesName = dataSeries.getSeriesName();
            dataSeries.getDataSeriesType();
        } else {
            seriesName = null;
        }
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean keepPrevIndex) {
        // Colour and name are refreshed before the hit fields are copied, so an override calling
        // super.update sees both sets current.
        update();
        dataSeriesIndex = hitTestInfo.dataSeriesIndex;
        isHit = hitTestInfo.isHit;
        isWithinDataBounds = hitTestInfo.isWithinDataBounds;
    }
}
