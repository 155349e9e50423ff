package com.ixvevio.core.framework;

import android.view.View;

/**
 * An object that can tell whether a point lies within its bounds.
 */
public interface IHitTestable {
    /**
     * Returns true when the point, in this object's coordinates, lies within its bounds.
     */
    boolean isPointWithinBounds(float x, float y);

    /**
     * Returns the view this object draws into.
     */
    View getView();
}
