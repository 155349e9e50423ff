package com.ixvevio.core.utility.messaging;

/**
 * One handler registered with an EventAggregator.
 */
interface IMessageSubscription {
    /**
     * Hands the message to the handler.
     */
    void deliver(IMessage message);

    /**
     * Returns the token that identifies this subscription.
     */
    MessageSubscriptionToken getSubscriptionToken();
}
