package com.ixvevio.charting.visuals.rendering;

import com.ixvevio.core.utility.messaging.IMessage;

/**
 * Published by a chart surface after it has rendered.
 */
public class RenderedMessage implements IMessage {
    /**
     * Creates a message sent by the given surface.
     */
    public RenderedMessage(Object sender) {
    }
}
