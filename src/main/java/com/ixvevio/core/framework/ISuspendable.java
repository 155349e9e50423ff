package com.ixvevio.core.framework;

/**
 * An object that styles and other batch changes are applied to.
 */
public interface ISuspendable {
}
