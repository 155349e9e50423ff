package com.ixvevio.core.utility.messaging;

import com.ixvevio.core.common.Action1;

/**
 * Publishes messages to the subscribers registered for their class.
 */
public interface IEventAggregator {
    /**
     * Delivers the message to every subscriber of its exact class.
     */
    void publish(IMessage message);

    /**
     * Subscribes the action, held strongly, to messages of the given class.
     */
    MessageSubscriptionToken subscribe(Class messageType, Action1 deliveryAction);

    /**
     * Subscribes the action to messages of the given class, holding it strongly or weakly.
     */
    MessageSubscriptionToken subscribe(Class messageType, Action1 deliveryAction, boolean isStrongReference);

    /**
     * Removes the subscription made with the token.
     */
    void unsubscribe(MessageSubscriptionToken subscriptionToken);
}
