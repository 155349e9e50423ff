/*
 * Base for series drawn from a data series on a surface's X and Y axes. Each series owns a private
 * service container that answers only with the series itself, so its providers can reach it
 * whether or not it is on a surface. The surface calls updateRenderPassData in its render pass.
 * That method takes the data series' read lock and the render pass data's write lock, then lets
 * the subclass refill the data through fillRenderPassData. Hit tests read the vertical-chart flag
 * stored by the last pass to decide how to swap the touch point.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.XDataSeriesBase;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitProviderBase;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

import java.util.List;

/**
 * Base of the renderable series. Its providers are attached to the series from the start: they
 * keep its one render pass data object, which each render pass refills. Hit tests turn the screen
 * point into axis space (swapped on a vertical chart), ask the nearest-point provider, then the
 * hit provider if there is one. Drawing is the renderer's.
 */
public abstract class RenderableSeriesBase implements IRenderableSeries {
    /**
     * Serves any type the series is an instance of: getService(IRenderableSeries.class) returns
     * this series, while a type such as IIxveVioSurface gets null, so providers see the series but
     * never its surface.
     */
    private final IServiceContainer seriesServices = new IServiceContainer() {
        @Override
        public <T> T getService(Class<T> serviceType) {
            return serviceType.isInstance(RenderableSeriesBase.this) ? serviceType.cast(RenderableSeriesBase.this) : null;
        }
    };
    private final IReadWriteLock renderPassDataLock = new ReadWriteLock();
    private final ISeriesInfoProvider seriesInfoProvider = new DefaultSeriesInfoProvider();
    private final INearestPointProvider nearestPointProvider;
    /**
     * May be null; hit tests then stop after the nearest-point provider has filled the
     * HitTestInfo.
     */
    private final HitProviderBase hitProvider;
    protected final ISeriesRenderPassData renderPassData;
    protected IDataSeries dataSeries;
    /**
     * Set by attachTo and cleared by detach; while it is null, the axes and context are null and
     * isAttached is false.
     */
    private IIxveVioSurface parentSurface;
    /**
     * Both ids are fixed, so the series always uses the surface's axes registered under this id.
     */
    private final String xAxisId = "DefaultAxisId";
    private final String yAxisId = "DefaultAxisId";
    /**
     * Written only in updateRenderPassData, so before the first pass hit tests treat the chart as
     * horizontal.
     */
    private boolean isVerticalChart;
    private int seriesColor;

    /**
     * Makes a series with its render pass data and providers; hitProvider may be null when the
     * nearest-point provider sets the hit flags itself.
     */
    protected RenderableSeriesBase(ISeriesRenderPassData renderPassData, INearestPointProvider nearestPointProvider, HitProviderBase hitProvider) {
        this.renderPassData = renderPassData;
        this.nearestPointProvider = nearestPointProvider;
        this.hitProvider = hitProvider;
        // Providers attach to the series' own container rather than the surface's, which is why
        // this can happen in the constructor, before attachTo.
        nearestPointProvider.attachTo(seriesServices);
        if (hitProvider != null) {
            hitProvider.attachTo(seriesServices);
        }
        seriesInfoProvider.attachTo(seriesServices);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachTo(IServiceContainer services) {
        parentSurface = services.getService(IIxveVioSurface.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void detach() {
        parentSurface = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isAttached() {
        return parentSurface != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void updateRenderPassData() {
        final IAxis xAxis = getXAxis();
        final IAxis yAxis = getYAxis();
        // Without a data series or either axis, for example while detached, the render pass data
        // keeps whatever the previous pass left in it.
        if (dataSeries == null || xAxis == null || yAxis == null) {
            return;
        }
        // Locks are taken with the data series' read lock first and released in reverse order in
        // finally, so an exception from fillRenderPassData still frees both.
        dataSeries.getLock().readLock();
        renderPassDataLock.writeLock();
        try {
            // The chart counts as vertical when the X axis is not horizontal; the flag is stored
            // for later hit tests and passed to the subclass.
            isVerticalChart = !xAxis.isHorizontalAxis();
            fillRenderPassData(xAxis.getCurrentCoordinateCalculator(), yAxis.getCurrentCoordinateCalculator(), isVerticalChart);
        } finally {
            renderPassDataLock.writeUnlock();
            dataSeries.getLock().readUnlock();
        }
    }

    /**
     * Fills the render pass data from the data series, which is not null.
     */
    protected abstract void fillRenderPassData(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, boolean isVerticalChart);

    /**
     * Fills XY render pass data with one point per X value and the coordinates of yValues.
     */
    protected static void fillXyRenderPassData(XyRenderPassData renderPassData, XDataSeriesBase dataSeries, List yValues, ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, boolean isVerticalChart) {
        // reset empties the coordinate lists (subclass overrides clear their own lists too), so
        // every pass starts from zero points.
        renderPassData.reset(isVerticalChart, dataSeries.isDataSortedAscending());
        final List xValues = dataSeries.getXValues();
        // yValues is read with the same index, so it must hold at least as many entries as
        // xValues.
        for (int i = 0; i < xValues.size(); i++) {
            renderPassData.xCoords.add(getCoordinate(xCalculator, xValues.get(i)));
            renderPassData.yCoords.add(getCoordinate(yCalculator, yValues.get(i)));
        }
    }

    /**
     * Returns the coordinate of a Comparable data value.
     */
    protected static float getCoordinate(ICoordinateCalculator calculator, Object value) {
        // Values are turned into doubles through ComparableUtil before mapping; an Integer 5
        // becomes 5.0, which the calculator turns into a pixel.
        return calculator.getCoordinate(ComparableUtil.toDouble((Comparable) value));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void hitTest(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        hitTestInfo.reset();
        // On a vertical chart the screen point is swapped into axis space: a touch at x=40, y=200
        // is passed as (200, 40), so the first argument always lies along the X axis.
        nearestPointProvider.setNearestPoint2D(hitTestInfo, isVerticalChart ? y : x, isVerticalChart ? x : y, hitTestRadius);
        if (hitProvider != null) {
            hitProvider.update2D(hitTestInfo);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void verticalSliceHitTest(HitTestInfo hitTestInfo, float x, float y) {
        hitTestInfo.reset();
        // Same swap as the 2D test, but the provider searches only along the X axis.
        nearestPointProvider.setNearestHorizontalPointResult(hitTestInfo, isVerticalChart ? y : x, isVerticalChart ? x : y);
        if (hitProvider != null) {
            hitProvider.updateVertical(hitTestInfo);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IRange getXRange() {
        // With no data series the range is NaN to NaN, which is the undefined range the interface
        // promises.
        return dataSeries != null ? dataSeries.getXRange() : new DoubleRange(Double.NaN, Double.NaN);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IRange getYRange() {
        return dataSeries != null ? dataSeries.getYRange() : new DoubleRange(Double.NaN, Double.NaN);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IAxis getXAxis() {
        // Looks the axis up by the fixed id on every call; returns null when detached or when no
        // axis has that id.
        return parentSurface != null ? parentSurface.getXAxes().getAxisById(xAxisId) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IAxis getYAxis() {
        return parentSurface != null ? parentSurface.getYAxes().getAxisById(yAxisId) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        return parentSurface != null ? parentSurface.getContext() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getXAxisId() {
        return xAxisId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getYAxisId() {
        return yAxisId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean getIsVisible() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getSeriesColor() {
        return seriesColor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setSeriesColor(int seriesColor) {
        this.seriesColor = seriesColor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IDataSeries getDataSeries() {
        return dataSeries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDataSeries() {
        return dataSeries != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IReadWriteLock getDataSeriesLock() {
        return dataSeries != null ? dataSeries.getLock() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IReadWriteLock getRenderPassDataLock() {
        return renderPassDataLock;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ISeriesRenderPassData getCurrentRenderPassData() {
        return renderPassData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ISeriesInfoProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }
}
