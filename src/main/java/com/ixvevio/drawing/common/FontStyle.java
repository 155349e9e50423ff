package com.ixvevio.drawing.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stands in for the renderer's font style: a 12 px white font that a TextPaint or a TextView is
 * set up from.
 */
public class FontStyle {
    private final float textSize = 12f;
    private final int textColor = Color.WHITE;

    /** Whether text in this style can be seen. */
    public boolean isVisible() {
        return Color.alpha(textColor) != 0 && textSize > 0;
    }

    /** Sets the paint up to draw text in this style. */
    public void initPaint(TextPaint paint) {
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    /** Sets the text view up to show text in this style. */
    public void initTextView(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
    }
}
