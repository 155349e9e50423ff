package com.ixvevio.drawing.common;

/**
 * Stands in for the renderer's canvas texture: a bitmap of a fixed size drawn on through a Canvas.
 */
public interface ICanvasTexture2D {
    /** The width in pixels. */
    int getWidth();

    /** The height in pixels. */
    int getHeight();
}
