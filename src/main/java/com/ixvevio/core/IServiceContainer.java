package com.ixvevio.core;

/**
 * A container of services looked up by their type.
 */
public interface IServiceContainer {
    /**
     * Returns the service registered under the given type, or null.
     */
    <T> T getService(Class<T> serviceType);
}
