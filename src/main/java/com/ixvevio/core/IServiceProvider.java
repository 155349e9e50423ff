package com.ixvevio.core;

/**
 * An object that exposes a services container.
 */
public interface IServiceProvider {
    /**
     * Returns the services container of this object.
     */
    IServiceContainer getServices();
}
