package com.ixvevio.charting.visuals;

import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Receives the changes of a pie surface: its size, its rendering, its series and their segments.
 */
public interface ISciPieChartSurfaceChangeListener {
    /**
     * Called when the pie surface was resized.
     */
    void onParentPieSurfaceResized(ResizedMessage message);

    /**
     * Called after the pie surface was rendered.
     */
    void onPieRenderSurfaceRendered(PieChartRenderedMessage message);

    /**
     * Called when series were added to or removed from the surface.
     */
    void onPieRenderableSeriesCollectionChanged(CollectionChangedEventArgs<IPieRenderableSeries> args);

    /**
     * Called when the surface's series collection was replaced.
     */
    void onPieRenderableSeriesDrasticallyChanged(ISciPieChartSurface surface);

    /**
     * Called when the segments collection of a series was replaced.
     */
    void onSegmentCollectionDrasticallyChanged(IPieRenderableSeries series);

    /**
     * Called when segments were added to or removed from a series.
     */
    void onSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args);

    /**
     * Called when series joined or left the surface's selected series.
     */
    void onSelectedPieSeriesCollectionChanged(CollectionChangedEventArgs<IPieRenderableSeries> args);

    /**
     * Called when segments of a series were selected or deselected.
     */
    void onSelectedSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args);
}
