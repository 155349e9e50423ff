package com.ixvevio.charting.numerics;

import com.ixvevio.core.IServiceContainer;

/**
 * A helper of an axis that attaches to the axis found in a service container.
 */
public interface IAxisProviderBase {
    /**
     * Attaches to the IAxis that serviceContainer provides.
     */
    void attachTo(IServiceContainer serviceContainer);

    /**
     * Detaches from the axis.
     */
    void detach();

    /**
     * Returns true while attached to an axis.
     */
    boolean isAttached();
}
