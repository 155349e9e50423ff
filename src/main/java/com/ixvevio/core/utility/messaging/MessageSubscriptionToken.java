package com.ixvevio.core.utility.messaging;

/**
 * Identifies one subscription; it is matched by identity when unsubscribing.
 */
public final class MessageSubscriptionToken {
    private final Class messageType;

    /**
     * Makes a token for a subscription to the given message class.
     */
    public MessageSubscriptionToken(IEventAggregator eventAggregator, Class messageType) {
        this.messageType = messageType;
    }

    /**
     * Returns the subscribed message class.
     */
    public Class getMessageType() {
        return messageType;
    }
}
