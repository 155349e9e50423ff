package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The round grip drawn at a draggable point of a selected annotation.
 */
public class ResizingGrip {
    // The radius of the drawn grip in pixels; a touch within twice it hits the grip.
    private static final float RADIUS = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Creates a grip. */
    public ResizingGrip() {
        paint.setColor(Color.WHITE);
    }

    /** Draws the grip centred on the point. */
    public void onDraw(Canvas canvas, float x, float y) {
        canvas.drawCircle(x, y, RADIUS, paint);
    }

    /** Whether the touch (x, y) hits a grip centred on (gripX, gripY). */
    public boolean isHit(float x, float y, float gripX, float gripY) {
        return Math.hypot(x - gripX, y - gripY) <= RADIUS * 2;
    }
}
