package com.ixvevio.charting.visuals;

import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotationSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * A cartesian chart: its X and Y axes, renderable series and annotations.
 */
public interface IIxveVioSurface extends IIxveVioSurfaceBase {
    /**
     * Returns the X axes of this surface.
     */
    AxisCollection getXAxes();

    /**
     * Returns the Y axes of this surface.
     */
    AxisCollection getYAxes();

    /**
     * Returns the renderable series of this surface.
     */
    ObservableCollection<IRenderableSeries> getRenderableSeries();

    /**
     * Returns the area the renderable series are drawn in.
     */
    IRenderableSeriesArea getRenderableSeriesArea();

    /**
     * Returns the annotations of this surface.
     */
    ObservableCollection<IAnnotation> getAnnotations();

    /**
     * Returns the overlay view that annotations are placed on.
     */
    IAnnotationSurface getAnnotationSurface();
}
