package com.ixvevio.core;

import com.ixvevio.core.framework.IAttachable;

import java.util.HashMap;
import java.util.Map;

/**
 * A services container with its own services that falls back to the services of the container it
 * is attached to.
 */
public class AttachableServiceContainer implements IServiceContainer, IAttachable {
    private final Map<Class, Object> services = new HashMap<>();
    private IServiceContainer parent;

    /**
     * Registers a service of this container under the given type.
     */
    public <T> void registerService(Class<T> serviceType, T service) {
        services.put(serviceType, service);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> serviceType) {
        final Object service = services.get(serviceType);
        return service != null || parent == null ? (T) service : parent.getService(serviceType);
    }

    @Override
    public void attachTo(IServiceContainer parent) {
        this.parent = parent;
    }

    @Override
    public void detach() {
        parent = null;
    }

    @Override
    public boolean isAttached() {
        return parent != null;
    }
}
