package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;

/**
 * Something that shows the result of a pie hit test.
 */
public interface IPieHitTestInfoUpdatable {
    /**
     * Forgets the last result.
     */
    void clear();

    /**
     * @return the series whose hits are shown
     */
    IPieRenderableSeries getRenderableSeries();

    /**
     * Takes the hit segment from hitTestInfo.
     */
    void update(PieHitTestInfo hitTestInfo);
}
