package com.ixvevio.drawing.common;

import android.graphics.Paint;

/**
 * Stands in for the renderer's pen: a stroke colour and thickness that a Paint is set up from.
 */
public class PenStyle {
    /** The ARGB colour of the stroke. */
    public final int color;

    /** The stroke thickness in pixels. */
    public final float thickness;

    /** Creates a pen with the given ARGB colour and thickness in pixels. */
    public PenStyle(int color, float thickness) {
        this.color = color;
        this.thickness = thickness;
    }

    /** Sets the paint up to stroke with this pen. */
    public void initPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(thickness);
    }
}
