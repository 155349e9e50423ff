package com.ixvevio.core.utility.touch;

/**
 * A receiver of routed motion events.
 */
public interface IReceiveMotionEvents {
    /**
     * Returns true when the receiver takes events.
     */
    boolean getIsEnabled();

    /**
     * Returns true when the receiver also takes events already handled by another.
     */
    boolean getReceiveHandledEvents();

    /**
     * Returns the receiver's name, used in debug logs.
     */
    String getName();

    /**
     * Handles a touch event.
     */
    void onTouch(ModifierTouchEventArgs args);

    /**
     * Handles a generic motion event.
     */
    void onGenericMotion(ModifierTouchEventArgs args);
}
