package com.ixvevio.core.utility.touch;

/**
 * Base of the receivers of routed motion events; names a receiver after its class.
 */
public abstract class ReceiveMotionEventsBase implements IReceiveMotionEvents {
    /**
     * The default tag of receivers.
     */
    protected static final String TAG = "ReceiveMotionEventsBase";

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
