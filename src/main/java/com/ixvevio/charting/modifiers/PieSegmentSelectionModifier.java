/*
 * Lets the user select pie segments by touch and styles the segments that end up selected. A
 * ProjectionCollection maps each renderable series on the surface to its PieSeriesInfo, and this
 * mapping is rebound on attach and on drastic series changes, and cleared on detach. On a master
 * touch down or move, every series is hit-tested at the touch point through the shared
 * hitTestInfo, and the first hit changes the selection. A touch that hits nothing deselects the
 * selected series. When segments are added to the selected set, or the style is replaced, the
 * selected-segment style is pushed to the selected segments.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.visuals.ISciPieChartSurface;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.charting.visuals.renderableSeries.IStyle;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieSeriesInfo;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ProjectionCollection;
import com.ixvevio.core.utility.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class PieSegmentSelectionModifier extends PieChartMasterSlaveTouchModifierBase {
    /**
     * Maps a series to the info object its provider exposes, so each element of the projection
     * reflects one series of the surface.
     */
    private static final Func1<IPieRenderableSeries, PieSeriesInfo> seriesInfoSelector = new Func1<IPieRenderableSeries, PieSeriesInfo>() {
        @Override
        public PieSeriesInfo func(IPieRenderableSeries s) {
            return s.getSeriesInfoProvider().getSeriesInfo();
        }
    };

    /**
     * Scratch result reused for every series in updateSeriesInfos; each hitTest call overwrites it
     * before it is checked and copied into a PieSeriesInfo.
     */
    private final PieHitTestInfo hitTestInfo = new PieHitTestInfo();
    private final ProjectionCollection<IPieRenderableSeries, PieSeriesInfo> seriesInfoProjection = new ProjectionCollection<IPieRenderableSeries, PieSeriesInfo>(seriesInfoSelector);

    private IStyle selectedSegmentStyle;

    /**
     * Walks every series the surface reports as selected and offers each of its selected segments
     * to trySetStyle; it does nothing when there is no parent surface.
     */
    private void applySelectedSegmentStyle() {
        ISciPieChartSurface surface = getParentSurface();
        if (surface == null) {
            return;
        }

        ArrayList<IPieRenderableSeries> selectedSeries = surface.getSelectedRenderableSeries();

        for (IPieRenderableSeries series : selectedSeries) {
            Iterable<IPieSegment> selectedSegments = series.getSelectedSegmentsCollection();
            for (IPieSegment segment : selectedSegments) {
                trySetStyle(segment);
            }
        }
    }

    /**
     * Clears the flag on every segment of the series, not only on the selected ones.
     */
    private void deselectSegments(IPieRenderableSeries series) {
        ArrayList<IPieSegment> segments = series.getSegmentsCollection();
        if (segments.isEmpty()) return;

        final int size = segments.size();
        for (int i = 0; i < size; i++) {
            IPieSegment segment = segments.get(i);
            segment.setIsSelected(false);
        }
    }

    private void deselectAllIfAny() {
        // Unlike applySelectedSegmentStyle, this does not check for a missing parent surface.
        if (!ListUtil.isNullOrEmpty(getParentSurface().getSelectedRenderableSeries())) {
            deselectAll();
        }
    }

    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        super.attachTo(services);
        seriesInfoProjection.setSourceCollection(getParentSurface().getRenderableSeries());
    }

    @Override
    protected void clearAll() {}

    /**
     * Clears the selected flag of each selected series and of all its segments, which leaves no
     * segment selected in those series.
     */
    protected void deselectAll() {
        ArrayList<IPieRenderableSeries> selectedSeries = getParentSurface().getSelectedRenderableSeries();
        if (selectedSeries.isEmpty()) return;

        final int size = selectedSeries.size();
        for (int i = 0; i < size; i++) {
            IPieRenderableSeries series = selectedSeries.get(i);
            series.setIsSelected(false);
            deselectSegments(series);
        }
    }

    @Override
    public void detach() {
        seriesInfoProjection.setSourceCollection(null);
        super.detach();
    }

    @Override
    protected void handleMasterTouchDownEvent(@NonNull PointF point) {
        // The first hit in projection order wins. For example, touching an unselected segment
        // deselects everything and then selects it, while touching a selected one only unselects
        // it, so the same segment toggles on repeated taps.
        updateSeriesInfos(seriesInfoProjection, point.x, point.y);

        for (PieSeriesInfo info : seriesInfoProjection) {
            if (info.isHit) {
                // segmentIndex comes from the hit test and indexes the series' full segment list.
                IPieSegment segment = info.getRenderableSeries().getSegmentsCollection().get(info.segmentIndex);
                boolean wasSelected = segment.getIsSelected();
                if (!wasSelected) {
                    deselectAll();
                }
                segment.setIsSelected(!wasSelected);
                return;
            }
        }

        deselectAllIfAny();
    }

    @Override
    protected void handleMasterTouchMoveEvent(@NonNull PointF point) {
        // Unlike touch down, a drag never unselects a segment that is already selected, so moving
        // across segments moves the single selection with the finger.
        updateSeriesInfos(seriesInfoProjection, point.x, point.y);

        for (PieSeriesInfo info : seriesInfoProjection) {
            if (info.isHit) {
                IPieSegment segment = info.getRenderableSeries().getSegmentsCollection().get(info.segmentIndex);
                if (!segment.getIsSelected()) {
                    deselectAll();
                    segment.setIsSelected(true);
                }
                return;
            }
        }

        deselectAllIfAny();
    }

    @Override
    protected void handleMasterTouchUpEvent(@NonNull PointF point) {}

    @Override
    protected void handleSlaveTouchDownEvent(@NonNull PointF point) {}

    @Override
    protected void handleSlaveTouchMoveEvent(@NonNull PointF point) {}

    @Override
    protected void handleSlaveTouchUpEvent(@NonNull PointF point) {}

    protected boolean isHitPointValid(@NonNull PieHitTestInfo hitTestInfo) {
        // A hit counts only when the info holds a result and that result is flagged as a hit.
        return !hitTestInfo.isEmpty() && hitTestInfo.isHit;
    }

    protected boolean isSeriesValid(@Nullable IPieRenderableSeries series) {
        // Series with no segments are skipped by updateSeriesInfos and keep their cleared info.
        return series != null && series.hasSegments();
    }

    @Override
    public void onPieRenderableSeriesDrasticallyChanged(@NonNull ISciPieChartSurface surface) {
        super.onPieRenderableSeriesDrasticallyChanged(surface);
        // Rebinds the projection so the infos follow the new set of series.
        seriesInfoProjection.setSourceCollection(surface.getRenderableSeries());
    }

    @Override
    public void onSelectedSegmentsCollectionChanged(@NonNull CollectionChangedEventArgs<IPieSegment> args) {
        super.onSelectedSegmentsCollectionChanged(args);
        // Only additions trigger restyling, because removals leave no newly selected segment to
        // style.
        if (!ListUtil.isNullOrEmpty(args.getNewItems())) applySelectedSegmentStyle();
    }

    public final IStyle getSelectedSegmentStyle() { return selectedSegmentStyle; }

    public final void setSelectedSegmentStyle(IStyle value) {
        // Setting null applies nothing, and segments that already got the old style keep it.
        if (selectedSegmentStyle == value) return;
        selectedSegmentStyle = value;
        applySelectedSegmentStyle();
    }

    protected void trySetStyle(@NonNull IPieSegment segment) {

        // The style is applied only when its styleable type is the segment's class or one of its
        // supertypes, and only when the segment has no style of its own.
        if(selectedSegmentStyle != null) {
            Class<?> styleableType = selectedSegmentStyle.getStyleableObjectType();
            boolean isStyleableFromSegment = styleableType.isAssignableFrom(segment.getClass());

            if (segment.getSelectedSegmentStyle() == null && isStyleableFromSegment) {
                // Apply selected segment style to a segment which doesn't have a custom one
                segment.setSelectedSegmentStyle(selectedSegmentStyle);
            }
        }
    }

    protected void updateSeriesInfos(@NonNull final List<PieSeriesInfo> infos, final float x, final float y) {
        // The anonymous action keeps the touch coordinates and hit-tests each series into the
        // shared hitTestInfo.
        updateSeriesInfos(infos, new Action2<IPieRenderableSeries, PieHitTestInfo>() {
            final float touchX = x;
            final float touchY = y;

            @Override
            public void execute(IPieRenderableSeries series, PieHitTestInfo hitTestInfo) {
                series.hitTest(hitTestInfo, touchX, touchY);
            }
        });
    }

    protected final void updateSeriesInfos(@NonNull List<PieSeriesInfo> infos, @NonNull Action2<IPieRenderableSeries, PieHitTestInfo> hitTesting) {
        if (infos.isEmpty()) return;

        final int seriesInfosListSize = infos.size();
        for (int i = 0; i < seriesInfosListSize; i++) {
            PieSeriesInfo seriesInfo = infos.get(i);
            // Clearing first keeps a hit from an earlier touch from lingering on a series that is
            // skipped or missed now.
            seriesInfo.clear();

            IPieRenderableSeries series = seriesInfo.getRenderableSeries();
            if (isSeriesValid(series)) {
                hitTesting.execute(series, hitTestInfo);
                if (isHitPointValid(hitTestInfo)) {
                    seriesInfo.update(hitTestInfo);
                } else {
                    // Clears the info again so a failed hit leaves nothing from the partial result
                    // of hitTest.
                    seriesInfo.clear();
                }
            }
        }
    }
}
