/*
 * Forwards each RenderedMessage to the owning ChartModifierCollection's onRenderSurfaceRendered;
 * the owner is assigned on subscribe and cleared on unsubscribe.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.common.Action1;

class RenderedHandler implements Action1<RenderedMessage> {
    public ChartModifierCollection owner;

    public void handle(RenderedMessage args) {
        owner.onRenderSurfaceRendered(args);
    }

    @Override
    public void execute(RenderedMessage args) {
        handle(args);
    }
}
