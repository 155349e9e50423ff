package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

/**
 * Receives the motion events of a publisher.
 */
public interface IMotionEventDispatcher {
    /**
     * Handles a touch event; returns true when it was handled.
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * Handles a generic motion event; returns true when it was handled.
     */
    boolean onGenericMotionEvent(MotionEvent event);
}
