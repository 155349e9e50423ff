package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.IAnnotation;

/**
 * Creates the annotations of an AnnotationCreationModifier.
 */
public interface IAnnotationFactory {
    /** Creates an annotation of the given type code for the surface. */
    IAnnotation createAnnotation(IIxveVioSurface surface, int annotationType);
}
