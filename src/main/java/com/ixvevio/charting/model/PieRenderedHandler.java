/*
 * Message callback that forwards each pie rendered message to its owning
 * PieChartModifierCollection; owner must be set before a message arrives, and execute delegates to
 * handle.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.PieChartRenderedMessage;
import com.ixvevio.core.common.Action1;

class PieRenderedHandler implements Action1<PieChartRenderedMessage> {
    public PieChartModifierCollection owner;

    public void handle(PieChartRenderedMessage args) {
        owner.onPieRenderSurfaceRendered(args);
    }

    @Override
    public void execute(PieChartRenderedMessage args) {
        handle(args);
    }
}
