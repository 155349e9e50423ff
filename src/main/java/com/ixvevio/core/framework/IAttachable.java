package com.ixvevio.core.framework;

import com.ixvevio.core.IServiceContainer;

/**
 * An object that attaches to the services of a parent and detaches from them.
 */
public interface IAttachable {
    /**
     * Attaches this object to the given services.
     */
    void attachTo(IServiceContainer services);

    /**
     * Detaches this object from the services it is attached to.
     */
    void detach();

    /**
     * Returns true while this object is attached.
     */
    boolean isAttached();
}
