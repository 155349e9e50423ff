/*
 * Holds the paint and the measuring shared by the two rotated title renderers. Measuring styles
 * the paint and reports the font extent as width and the text length as height, matching a title
 * turned on its side.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

import com.ixvevio.drawing.common.FontStyle;

public abstract class AxisTitleRendererComponent$VerticalTitleRendererComponentBase extends AxisTitleRendererComponent {

    /**
     * Package-private so each vertical subclass can build its layout on this paint, which
     * measuring restyles in place.
     */
    final TextPaint textPaint;
    private final Paint.FontMetricsInt fontMetrics;

    public AxisTitleRendererComponent$VerticalTitleRendererComponentBase() {
        this.textPaint = new TextPaint();
        this.fontMetrics = new Paint.FontMetricsInt();
    }

    @Override
    protected void internalMeasure(CharSequence title, FontStyle fontStyle) {
        fontStyle.initPaint(this.textPaint);
        this.textPaint.getFontMetricsInt(this.fontMetrics);
        // Width and height are swapped relative to the horizontal case: a title 120px long with a
        // 30px font extent measures 30 wide and 120 tall.
        setMeasuredDimensions(Math.round(this.fontMetrics.bottom - this.fontMetrics.top), Math.round(Layout.getDesiredWidth(title, this.textPaint)));
    }
}
