package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

import com.ixvevio.core.framework.ICleanable;

/**
 * One motion event as handed to receivers; it is reused and cleared between events.
 */
public class ModifierTouchEventArgs implements ICleanable {
    /**
     * The receiver the event was routed to first.
     */
    public IReceiveMotionEvents source;

    /**
     * True while the event is raised on the first receiver, false on its group peers.
     */
    public boolean isMaster;

    /**
     * True when the event lies within the events source's bounds.
     */
    public boolean isInSourceBounds;

    /**
     * The motion event.
     */
    public MotionEvent e;

    /**
     * Set by a receiver that handled the event.
     */
    public boolean isHandled;

    /**
     * Resets every field.
     */
    @Override
    public void clear() {
        source = null;
        isMaster = false;
        isInSourceBounds = false;
        e = null;
        isHandled = false;
    }
}
