package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.rendering.RenderedMessage;

/**
 * Published by a pie surface after it was rendered. It is delivered only to subscribers of this
 * class, not to those of a plain RenderedMessage.
 */
public class PieChartRenderedMessage extends RenderedMessage {
    /**
     * @param sender the pie surface that was rendered
     */
    public PieChartRenderedMessage(Object sender) {
        super(sender);
    }
}
