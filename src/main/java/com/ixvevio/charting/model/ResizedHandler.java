/*
 * Forwards each ResizedMessage to its owner's onParentSurfaceResized; execute delegates to handle,
 * and ChartModifierCollection sets owner before subscribing.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.core.common.Action1;

class ResizedHandler implements Action1<ResizedMessage> {
    public ChartModifierCollection owner;

    public void handle(ResizedMessage args) {
        owner.onParentSurfaceResized(args);
    }

    @Override
    public void execute(ResizedMessage args) {
        handle(args);
    }
}
