package com.ixvevio.drawing.utility;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.ResourceId;

/**
 * Stands in for the renderer's asset helpers.
 */
public final class AssetManagerUtil {
    private AssetManagerUtil() {
    }

    /** The texture stored under the key if it has the type and the size; otherwise null. */
    public static <T> T tryGetTextureWithSize(IAssetManager2D assetManager, ResourceId resourceId, int width, int height, Class<T> type) {
        final Object resource = assetManager.getResource(resourceId);
        if (type.isInstance(resource) && resource instanceof ICanvasTexture2D) {
            final ICanvasTexture2D texture = (ICanvasTexture2D) resource;
            if (texture.getWidth() == width && texture.getHeight() == height) {
                return type.cast(resource);
            }
        }
        return null;
    }
}
