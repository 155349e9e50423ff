/*
 * Draws an axis title turned a quarter turn counterclockwise so it reads from bottom to top, with
 * sizing from the shared vertical base. The title goes into an empty buffer tracked by a one-line
 * layout, is drawn in the rotated frame, and is cleared afterwards.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public class AxisTitleRendererComponent$VerticalFlippedAxisTitleRendererComponent extends AxisTitleRendererComponent$VerticalTitleRendererComponentBase {

    private final SpannableStringBuilder text;
    private final DynamicLayout layout;

    public AxisTitleRendererComponent$VerticalFlippedAxisTitleRendererComponent() {
        this.text = new SpannableStringBuilder();
        this.layout = new DynamicLayout(this.text, this.textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    @Override
    protected void drawTitle(Canvas canvas, CharSequence title) {
        try {
            canvas.save();
            // Moving the origin to the bottom-left corner and rotating -90 degrees makes x point
            // up and y point right, so text starts at the bottom with its top on the left edge.
            canvas.translate(0.0f, (float) canvas.getHeight());
            canvas.rotate(-90.0f);
            this.text.append(title);
            this.layout.draw(canvas);
        } finally {
            this.text.clear();
            canvas.restore();
        }
    }
}
