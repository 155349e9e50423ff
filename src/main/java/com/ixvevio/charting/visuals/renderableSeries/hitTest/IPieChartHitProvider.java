package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.core.framework.IAttachable;

/**
 * Finds the segment of a pie or donut series under a touch.
 */
public interface IPieChartHitProvider extends IAttachable {
    /**
     * Writes the segment under the point (x, y) into hitTestInfo, or clears it.
     */
    void hitTest(PieHitTestInfo hitTestInfo, float x, float y);
}
