package com.ixvevio.core.framework;

/**
 * A handle whose resources are released by dispose.
 */
public interface IDisposable {
    /**
     * Releases the handle.
     */
    void dispose();
}
