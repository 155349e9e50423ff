package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.core.framework.IAttachable;

/**
 * Finds the point of a series' render pass data nearest to a requested point given in axis space.
 */
public interface INearestPointProvider extends IAttachable {
    /**
     * Fills hitTestInfo with the point nearest to requestedX along the X axis (a vertical slice).
     */
    void setNearestHorizontalPointResult(HitTestInfo hitTestInfo, float requestedX, float requestedY);

    /**
     * Fills hitTestInfo with the point nearest to the requested point, tested within the radius.
     */
    void setNearestPoint2D(HitTestInfo hitTestInfo, float requestedX, float requestedY, float requestedHitTestRadius);
}
