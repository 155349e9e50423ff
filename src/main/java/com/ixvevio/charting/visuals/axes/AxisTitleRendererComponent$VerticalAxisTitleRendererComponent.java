/*
 * Draws an axis title turned a quarter turn clockwise, taking paint and measurement from the
 * vertical base, which swaps width and height. The title goes into an empty buffer tracked by a
 * one-line layout, is drawn in the rotated frame, and is cleared afterwards.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public class AxisTitleRendererComponent$VerticalAxisTitleRendererComponent extends AxisTitleRendererComponent$VerticalTitleRendererComponentBase {

    private final SpannableStringBuilder text;
    private final DynamicLayout layout;

    public AxisTitleRendererComponent$VerticalAxisTitleRendererComponent() {
        this.text = new SpannableStringBuilder();
        this.layout = new DynamicLayout(this.text, this.textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    @Override
    protected void drawTitle(Canvas canvas, CharSequence title) {
        try {
            canvas.save();
            // Moving the origin to the right edge and rotating 90 degrees makes text run downward
            // with its top against that edge.
            canvas.translate((float) canvas.getWidth(), 0.0f);
            canvas.rotate(90.0f);
            this.text.append(title);
            this.layout.draw(canvas);
        } finally {
            this.text.clear();
            // Restoring in finally pairs with the save above, so the rotation does not carry over
            // to later drawing on this canvas.
            canvas.restore();
        }
    }
}
