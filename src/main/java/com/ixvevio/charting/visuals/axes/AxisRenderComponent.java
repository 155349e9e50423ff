package com.ixvevio.charting.visuals.axes;

import android.graphics.Rect;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * A part of an axis that is measured, arranged and drawn; it keeps its measured size.
 */
public abstract class AxisRenderComponent {
    private int measuredWidth;
    private int measuredHeight;

    /** Measures the part for the axis. */
    public abstract void measure(IAxis axis);

    /** Places the part inside rect. */
    public abstract void arrange(Rect rect, IAxis axis);

    /** Draws the part. */
    public abstract void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager);

    /** Releases what the part holds. */
    public abstract void dispose();

    /** The measured width in pixels. */
    public final int getMeasuredWidth() {
        return measuredWidth;
    }

    /** The measured height in pixels. */
    public final int getMeasuredHeight() {
        return measuredHeight;
    }

    /** Stores the measured size. */
    protected final void setMeasuredDimensions(int width, int height) {
        this.measuredWidth = width;
        this.measuredHeight = height;
    }
}
