package com.ixvevio.core.utility.touch;

/**
 * Routes motion events from publishers to the receivers subscribed to them.
 */
public interface IMotionEventManager {
    /**
     * Subscribes the target to the source's events, dropping any earlier subscription of it.
     */
    void subscribe(IPublishMotionEvents source, IReceiveMotionEvents target);

    /**
     * Stops routing events to the target.
     */
    void unsubscribe(IReceiveMotionEvents target);
}
