package com.ixvevio.charting.visuals;

import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Receives the changes of a chart surface: its collections, size and render passes.
 */
public interface IIxveVioSurfaceChangeListener {
    /** Called when the annotations collection changed. */
    void onAnnotationsCollectionChanged(CollectionChangedEventArgs args);

    /** Called when the annotations collection was replaced. */
    void onAnnotationsDrasticallyChanged(IIxveVioSurface surface);

    /** Called after the surface was resized. */
    void onParentSurfaceResized(ResizedMessage message);

    /** Called after the surface rendered. */
    void onRenderSurfaceRendered(RenderedMessage message);

    /** Called when the renderable series collection changed. */
    void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs args);

    /** Called when the renderable series collection was replaced. */
    void onRenderableSeriesDrasticallyChanged(IIxveVioSurface surface);

    /** Called when the selected series changed. */
    void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs args);

    /** Called when the X axes collection changed. */
    void onXAxesCollectionChanged(CollectionChangedEventArgs args);

    /** Called when the X axes collection was replaced. */
    void onXAxesDrasticallyChanged(IIxveVioSurface surface);

    /** Called when the Y axes collection changed. */
    void onYAxesCollectionChanged(CollectionChangedEventArgs args);

    /** Called when the Y axes collection was replaced. */
    void onYAxesDrasticallyChanged(IIxveVioSurface surface);
}
