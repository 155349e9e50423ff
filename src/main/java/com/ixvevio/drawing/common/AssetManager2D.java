package com.ixvevio.drawing.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the renderer's asset manager: it makes bitmap textures and keeps resources by key.
 */
public class AssetManager2D implements IAssetManager2D {
    private final Map<ResourceId, Object> resources = new HashMap<>();

    @Override
    public ICanvasTexture2D createCanvasTexture(int width, int height) {
        return new CanvasTexture2D(width, height);
    }

    @Override
    public void storeResource(ResourceId resourceId, Object resource) {
        resources.put(resourceId, resource);
    }

    @Override
    public Object getResource(ResourceId resourceId) {
        return resources.get(resourceId);
    }
}
