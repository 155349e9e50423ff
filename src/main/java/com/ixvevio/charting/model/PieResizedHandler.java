/*
 * Forwards resized messages to the owner's onParentPieSurfaceResized; the owning collection sets
 * and clears the owner field around its subscription.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.core.common.Action1;

class PieResizedHandler implements Action1<ResizedMessage> {
    public PieChartModifierCollection owner;

    public void handle(ResizedMessage args) {
        owner.onParentPieSurfaceResized(args);
    }

    @Override
    public void execute(ResizedMessage args) {
        handle(args);
    }
}
