package com.ixvevio.drawing.common;

/**
 * Stands in for the renderer's resource key: each instance is a distinct identity key.
 */
public final class ResourceId {
}
