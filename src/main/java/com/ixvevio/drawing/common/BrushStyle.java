package com.ixvevio.drawing.common;

// Stands in for the renderer: a solid fill over android.graphics.Paint.

import android.graphics.Paint;

/**
 * A solid fill colour.
 */
public class BrushStyle {
    private final int color;

    /**
     * @param color the ARGB colour of the fill
     */
    public BrushStyle(int color) {
        this.color = color;
    }

    /**
     * @return the ARGB colour of the fill
     */
    public int getColor() {
        return color;
    }

    /**
     * Sets the paint up to fill with this colour.
     */
    public void initPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }
}
