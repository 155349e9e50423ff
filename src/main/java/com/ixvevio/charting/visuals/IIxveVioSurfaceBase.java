package com.ixvevio.charting.visuals;

import android.graphics.PointF;

import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IView;
import com.ixvevio.core.utility.touch.IPublishMotionEvents;

/**
 * A chart view that publishes its touches to modifiers and holds a modifier surface and a theme.
 */
public interface IIxveVioSurfaceBase extends IPublishMotionEvents, IView {
    /**
     * Returns the theme resource id of this surface.
     */
    int getTheme();

    /**
     * Returns the overlay view that modifiers draw into and hit-test against.
     */
    IChartModifierSurface getModifierSurface();

    /**
     * Translates the point, given in this surface's coordinates, in place into the coordinates of
     * the destination; returns false when there is no destination.
     */
    boolean translatePoint(PointF point, IHitTestable destination);
}
