package com.ixvevio.charting.visuals;

import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.framework.IHitTestable;

/**
 * The overlay view over the render area where modifiers add their views.
 */
public interface IChartModifierSurface extends IHitTestable {
    /**
     * Adds the view with the given layout params unless it is already a child.
     */
    void safeAdd(View view, ViewGroup.LayoutParams layoutParams);

    /**
     * Removes the view if it is a child.
     */
    void safeRemove(View view);
}
