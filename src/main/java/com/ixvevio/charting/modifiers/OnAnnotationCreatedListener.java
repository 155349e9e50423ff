package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.annotations.IAnnotation;

/**
 * Told when an AnnotationCreationModifier has finished creating an annotation.
 */
public interface OnAnnotationCreatedListener {
    /** Called once with the created annotation, after its last point was set. */
    void onAnnotationCreated(IAnnotation annotation);
}
