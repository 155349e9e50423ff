package com.ixvevio.charting.visuals.annotations;

import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.framework.IHitTestable;

/**
 * A layout that annotations and their labels are added to.
 */
public interface IAnnotationSurface extends IHitTestable {
    /** The width the surface was laid out with, in pixels. */
    int getLayoutWidth();

    /** Adds the view with the layout params unless it is a child already. */
    void safeAdd(View view, ViewGroup.LayoutParams layoutParams);

    /** Removes the view if it is a child. */
    void safeRemove(View view);
}
