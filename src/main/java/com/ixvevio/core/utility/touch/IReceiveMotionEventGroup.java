package com.ixvevio.core.utility.touch;

import android.graphics.PointF;

import com.ixvevio.core.framework.IHitTestable;

/**
 * A receiver that shares each event with the receivers of the same motion event group.
 */
public interface IReceiveMotionEventGroup extends IReceiveMotionEvents {
    /**
     * Returns the group name; null or empty means no group.
     */
    String getMotionEventGroup();

    /**
     * Returns the object whose bounds the event is tested against.
     */
    IHitTestable getEventsSource();

    /**
     * Translates the point in place into the destination's coordinates.
     */
    boolean getPointRelativeTo(PointF point, IHitTestable destination);
}
