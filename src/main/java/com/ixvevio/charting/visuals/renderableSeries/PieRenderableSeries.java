package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixvevio.charting.model.PieSegmentCollection;
import com.ixvevio.charting.visuals.ISciPieChartSurface;
import com.ixvevio.charting.visuals.renderableSeries.data.PieRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieChartHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieSeriesInfoProvider;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IView;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.List;

/**
 * A pie series of PieSegments. The series of a surface share its width in equal columns, in list
 * order; each pie fills the largest circle centred in its column, and each segment takes its share
 * of the total value, counter-clockwise from the positive x axis.
 */
public class PieRenderableSeries implements IPieRenderableSeries {
    private final PieSegmentCollection segments = new PieSegmentCollection();
    private final ObservableCollection<IPieSegment> selectedSegments = new ObservableCollection<>();
    private final PieRenderPassData renderPassData = new PieRenderPassData();
    private final AttachableServiceContainer services = new AttachableServiceContainer();
    private final IPieSeriesInfoProvider seriesInfoProvider = new PieSeriesInfoProvider();
    private final IPieChartHitProvider hitProvider = new PieHitProvider();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISciPieChartSurface surface;
    private boolean isSelected;

    /**
     * Creates an empty series; its segments are added to getSegmentsCollection().
     */
    @SuppressWarnings("unchecked")
    public PieRenderableSeries() {
        services.registerService(IPieRenderableSeries.class, this);
        seriesInfoProvider.attachTo(services);
        hitProvider.attachTo(services);
        // A segment knows its series while it is one of its segments, so it can report selection.
        segments.addObserver(new ICollectionObserver<PieSegment>() {
            @Override
            public void onCollectionChanged(ObservableCollection<PieSegment> collection, CollectionChangedEventArgs<PieSegment> args) {
                for (PieSegment segment : args.getOldItems()) {
                    segment.series = null;
                    selectedSegments.remove(segment);
                }
                for (PieSegment segment : args.getNewItems()) {
                    segment.series = PieRenderableSeries.this;
                    if (segment.getIsSelected()) selectedSegments.add(segment);
                }
            }
        });
    }

    /**
     * Adds the segment to the selected segments or removes it, after it was (de)selected.
     */
    void onSegmentSelectionChanged(PieSegment segment) {
        if (segment.getIsSelected()) selectedSegments.add(segment); else selectedSegments.remove(segment);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        surface = services.getService(ISciPieChartSurface.class);
    }

    @Override
    public void detach() {
        surface = null;
    }

    @Override
    public boolean isAttached() {
        return surface != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableCollection<IPieSegment> getSegmentsCollection() {
        return segments;
    }

    @Override
    public ObservableCollection<IPieSegment> getSelectedSegmentsCollection() {
        return selectedSegments;
    }

    @Override
    public boolean hasSegments() {
        return !segments.isEmpty();
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean getIsVisible() {
        return true;
    }

    @Override
    public Context getContext() {
        return surface != null ? ((IView) surface).getContext() : null;
    }

    @Override
    public PieRenderPassData getCurrentRenderPassData() {
        return renderPassData;
    }

    @Override
    public IPieSeriesInfoProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }

    @Override
    public void hitTest(PieHitTestInfo hitTestInfo, float x, float y) {
        updateRenderPassData();
        hitProvider.hitTest(hitTestInfo, x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        updateRenderPassData();
        final PieRenderPassData data = renderPassData;
        final RectF oval = new RectF(data.centerX - data.radius, data.centerY - data.radius, data.centerX + data.radius, data.centerY + data.radius);
        for (int i = 0; i < data.segmentCount; i++) {
            ((IPieSegment) segments.get(i)).getFillStyle().initPaint(paint);
            // Canvas angles run clockwise on screen, the render pass data's counter-clockwise.
            canvas.drawArc(oval, -data.endAngles[i], data.endAngles[i] - data.startAngles[i], true, paint);
        }
    }

    /**
     * Lays the segments out in the largest circle centred in this series' column of the surface.
     */
    private void updateRenderPassData() {
        final List<IPieRenderableSeries> all = surface.getRenderableSeries();
        final float width = ((IView) surface).getWidth() / (float) all.size(), height = ((IView) surface).getHeight();
        renderPassData.update(getSegmentsCollection(), width * (all.indexOf(this) + 0.5f), height / 2, Math.min(width, height) / 2);
    }
}
