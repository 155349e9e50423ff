package com.ixvevio.drawing.common;

/**
 * Stands in for the renderer's asset manager: it makes textures and keeps resources by key.
 */
public interface IAssetManager2D {
    /** Makes a texture of the given size. */
    ICanvasTexture2D createCanvasTexture(int width, int height);

    /** Keeps a resource under the key, replacing any earlier one. */
    void storeResource(ResourceId resourceId, Object resource);

    /** The resource kept under the key, or null. */
    Object getResource(ResourceId resourceId);
}
