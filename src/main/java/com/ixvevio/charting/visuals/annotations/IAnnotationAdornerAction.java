package com.ixvevio.charting.visuals.annotations;

/**
 * What a drag on an annotation's adorner does: move a grip, the annotation or its label.
 */
public interface IAnnotationAdornerAction {
    /** Called when the drag starts, with the point in adorner layer coordinates. */
    void onAdornerDragStarted(float relativeX, float relativeY);

    /** Called on each move with the change since the last call. */
    void onAdornerDragDelta(float dx, float dy);

    /** Called when the drag ends. */
    void onAdornedDragEnded();
}
