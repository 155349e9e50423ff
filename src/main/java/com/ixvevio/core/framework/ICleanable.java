package com.ixvevio.core.framework;

/**
 * An object that can be reset before it is reused.
 */
public interface ICleanable {
    /**
     * Resets the object's state.
     */
    void clear();
}
