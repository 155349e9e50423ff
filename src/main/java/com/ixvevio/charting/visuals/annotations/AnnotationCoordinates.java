package com.ixvevio.charting.visuals.annotations;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * The pixel points of an annotation relative to its annotation surface, and that surface's bounds
 * relative to the adorner layer.
 */
public class AnnotationCoordinates {
    /** The point of X1/Y1. */
    public final PointF pt1 = new PointF();

    /** The point of X2/Y2. */
    public final PointF pt2 = new PointF();

    /** The annotation surface's bounds in adorner layer coordinates. */
    public final Rect annotationsSurfaceBounds = new Rect();
}
