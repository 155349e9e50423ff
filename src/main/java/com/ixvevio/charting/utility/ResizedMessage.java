package com.ixvevio.charting.utility;

import com.ixvevio.core.utility.messaging.IMessage;

/**
 * Published by a chart surface after its size has changed.
 */
public class ResizedMessage implements IMessage {
    /**
     * Creates a message sent by the given surface.
     */
    public ResizedMessage(Object sender) {
    }
}
