package com.ixvevio.charting.visuals.annotations;

import android.content.Context;

/**
 * An annotation placed by one point, X1/Y1; AnnotationCreationModifier completes it at touch down.
 */
public abstract class AnchorPointAnnotation extends AnnotationBase {
    protected AnchorPointAnnotation(Context context) {
        super(context);
    }
}
