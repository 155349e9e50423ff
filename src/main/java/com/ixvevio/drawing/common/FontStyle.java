package com.ixvevio.drawing.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stands in for the renderer's font style: a text size and colour that a TextPaint or a TextView
 * is set up from. A fully transparent colour makes the text invisible.
 */
public class FontStyle {
    /** The text size in pixels. */
    public final float textSize;

    /** The ARGB text colour. */
    public final int textColor;

    /** A 12 px white font. */
    public FontStyle() {
        this(12f, Color.WHITE);
    }

    /** Creates a font with the given size in pixels and ARGB colour. */
    public FontStyle(float textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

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
