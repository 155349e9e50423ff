package com.ixvevio.drawing.common;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.ixvevio.core.common.Action1;

/**
 * Stands in for the renderer's render context: it draws on an android.graphics.Canvas.
 */
public class RenderContext2D implements IRenderContext2D {
    private final Canvas canvas;

    /** A context drawing on the canvas. */
    public RenderContext2D(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void drawCanvasTexture(ICanvasTexture2D texture, Action1<Canvas> drawAction) {
        drawAction.execute(new Canvas(((CanvasTexture2D) texture).bitmap));
    }

    @Override
    public void drawTexture(ICanvasTexture2D texture, float left, float top, float right, float bottom) {
        canvas.drawBitmap(((CanvasTexture2D) texture).bitmap, null, new RectF(left, top, right, bottom), null);
    }
}
