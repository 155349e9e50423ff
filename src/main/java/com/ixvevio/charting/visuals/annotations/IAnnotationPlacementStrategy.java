package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;

import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;

/**
 * Places an annotation from its pixel coordinates and finds what a touch on it drags.
 */
public interface IAnnotationPlacementStrategy {
    /** Sets the layout params of the annotation (and its parts) from the coordinates. */
    void placeAnnotation(AnnotationCoordinates coordinates, CanvasLayout$LayoutParams layoutParams);

    /** Returns the action for a drag starting at the point, in adorner layer coordinates, or null. */
    IAnnotationAdornerAction selectAdornerActionForPoint(float x, float y, IAdornerLayer adornerLayer);

    /** Draws the adorners (grips) of the annotation onto the adorner layer's canvas. */
    void drawAdorner(Canvas canvas, AnnotationCoordinates coordinates);
}
