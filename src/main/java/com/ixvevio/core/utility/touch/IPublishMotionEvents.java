package com.ixvevio.core.utility.touch;

/**
 * A source of motion events that forwards them to its dispatchers.
 */
public interface IPublishMotionEvents {
    /**
     * Adds a dispatcher that gets each motion event.
     */
    void addMotionEventDispatcher(IMotionEventDispatcher dispatcher);

    /**
     * Removes a dispatcher.
     */
    void removeMotionEventDispatcher(IMotionEventDispatcher dispatcher);
}
