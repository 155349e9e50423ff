package com.ixvevio.drawing.common;

import android.graphics.Bitmap;

/**
 * Stands in for the renderer's canvas texture: an ARGB bitmap of a fixed size.
 */
final class CanvasTexture2D implements ICanvasTexture2D {
    final Bitmap bitmap;

    CanvasTexture2D(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
