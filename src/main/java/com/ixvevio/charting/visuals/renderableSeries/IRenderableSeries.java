package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.data.model.IRange;

/**
 * A series drawn on a chart surface from its data series, on the X and Y axes with its axis ids.
 * It attaches to the surface's services, which hold the IIxveVioSurface.
 */
public interface IRenderableSeries extends IAttachable {
    /** Returns the id of the X axis this series is drawn on. */
    String getXAxisId();

    /** Returns the id of the Y axis this series is drawn on. */
    String getYAxisId();

    /** Returns the X axis of the surface with this series' X axis id, or null when detached. */
    IAxis getXAxis();

    /** Returns the Y axis of the surface with this series' Y axis id, or null when detached. */
    IAxis getYAxis();

    /** Returns the surface's context, or null when detached. */
    Context getContext();

    /** Returns true when the series is shown; series are always shown. */
    boolean getIsVisible();

    /** Returns the colour of the series. */
    int getSeriesColor();

    /** Sets the colour of the series. */
    void setSeriesColor(int seriesColor);

    /** Returns the data series, or null. */
    IDataSeries getDataSeries();

    /** Returns true when the series has a data series. */
    boolean hasDataSeries();

    /** Returns the lock of the data series (null without one). */
    IReadWriteLock getDataSeriesLock();

    /** Returns the lock guarding the render pass data. */
    IReadWriteLock getRenderPassDataLock();

    /** Returns the render pass data, the same object for the life of the series. */
    ISeriesRenderPassData getCurrentRenderPassData();

    /** Returns the provider of this series' info and tooltips. */
    ISeriesInfoProvider getSeriesInfoProvider();

    /**
     * Fills the render pass data from the data series and the axes' current coordinate
     * calculators. The surface calls it in its render pass.
     */
    void updateRenderPassData();

    /** Returns the extent of the X data (undefined without data). */
    IRange getXRange();

    /** Returns the extent of the Y data (undefined without data). */
    IRange getYRange();

    /** Hit-tests the point nearest to the screen point (x, y) within the radius. */
    void hitTest(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius);

    /** Hit-tests the point nearest to the screen point (x, y) along the X axis. */
    void verticalSliceHitTest(HitTestInfo hitTestInfo, float x, float y);
}
