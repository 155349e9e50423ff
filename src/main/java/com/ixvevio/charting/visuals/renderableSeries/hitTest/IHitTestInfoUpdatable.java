package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

/**
 * An object filled from the hit test results of a series.
 */
public interface IHitTestInfoUpdatable {
    /**
     * Resets what the last update set.
     */
    void clear();

    /**
     * Returns the series this object belongs to.
     */
    IRenderableSeries getRenderableSeries();

    /**
     * Fills this object from a hit test result.
     */
    void update(HitTestInfo hitTestInfo, boolean keepPrevIndex);
}
