package com.ixvevio.charting.visuals.annotations;

import android.content.Context;

/**
 * An annotation placed by one point, X1/Y1.
 */
public abstract class AnchorPointAnnotation extends AnnotationBase {
    protected AnchorPointAnnotation(Context context) {
        super(context);
    }

    @Override
    protected void setXYPropertiesFromIndex(Comparable x, Comparable y, int index) {
        setX1(x);
        setY1(y);
    }
}
