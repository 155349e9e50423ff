/*
 * Measures and draws an axis title as one horizontal line of text. Measuring styles the shared
 * paint from the font style, then takes the text's desired width and the font's bottom-minus-top
 * height. Drawing appends the title to an empty buffer that a layout tracks, draws that layout,
 * and empties the buffer again, so it relies on the paint styled during measuring.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;

import com.ixvevio.drawing.common.FontStyle;

public class AxisTitleRendererComponent$HorizontalAxisTitleRendererComponent extends AxisTitleRendererComponent {

    private final TextPaint textPaint;
    private final Paint.FontMetricsInt fontMetrics;
    private final SpannableStringBuilder text;
    private final DynamicLayout layout;

    public AxisTitleRendererComponent$HorizontalAxisTitleRendererComponent() {
        this.textPaint = new TextPaint();
        this.fontMetrics = new Paint.FontMetricsInt();
        this.text = new SpannableStringBuilder();
        // The layout tracks the buffer, so appending the title reflows it, and the
        // Integer.MAX_VALUE width means no title is wrapped for lack of width.
        this.layout = new DynamicLayout(this.text, this.textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    @Override
    protected void drawTitle(Canvas canvas, CharSequence title) {
        try {
            this.text.append(title);
            this.layout.draw(canvas);
        } finally {
            // Clearing in finally leaves the buffer empty even if drawing throws, so the next draw
            // does not append onto an old title.
            this.text.clear();
        }
    }

    @Override
    protected void internalMeasure(CharSequence title, FontStyle fontStyle) {
        fontStyle.initPaint(this.textPaint);
        this.textPaint.getFontMetricsInt(this.fontMetrics);
        // A font with top -24 and bottom 6 gives a height of 30, whatever the title.
        setMeasuredDimensions(Math.round(Layout.getDesiredWidth(title, this.textPaint)), Math.round(this.fontMetrics.bottom - this.fontMetrics.top));
    }
}
