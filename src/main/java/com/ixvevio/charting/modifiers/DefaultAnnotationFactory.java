/*
 * Maps an annotation type code to a new annotation: code 1 gives a LineAnnotation built with the
 * surface's context, and any other code throws.
 */
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.annotations.LineAnnotation;

/**
 * Creates a LineAnnotation for type 1, the modifier's default.
 */
public class DefaultAnnotationFactory implements IAnnotationFactory {
    @Override
    public IAnnotation createAnnotation(IIxveVioSurface surface, int annotationType) {
        if (annotationType == 1) {
            return new LineAnnotation(surface.getContext());
        }
        // Reached for every code other than 1, such as 0 or 2.
        throw new UnsupportedOperationException("Unsupported annotation type " + annotationType);
    }
}
