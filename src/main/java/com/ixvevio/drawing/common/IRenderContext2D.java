package com.ixvevio.drawing.common;

import android.graphics.Canvas;

import com.ixvevio.core.common.Action1;

/**
 * Stands in for the renderer's 2D render context over an android.graphics.Canvas.
 */
public interface IRenderContext2D {
    /** Runs the action on a Canvas that draws into the texture. */
    void drawCanvasTexture(ICanvasTexture2D texture, Action1<Canvas> drawAction);

    /** Draws the texture scaled into the rectangle. */
    void drawTexture(ICanvasTexture2D texture, float left, float top, float right, float bottom);
}
