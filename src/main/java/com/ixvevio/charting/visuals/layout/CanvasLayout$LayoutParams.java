package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params of a CanvasLayout child: the point it is placed at and how it is aligned to it.
 * Horizontal alignment 0, 1 or 2 puts the child's left edge, centre or right edge at left;
 * vertical alignment 0, 4 or 8 puts its top edge, centre or bottom edge at top.
 */
public class CanvasLayout$LayoutParams extends ViewGroup.LayoutParams {
    int left;
    int top;
    int horizontalAlignment;
    int verticalAlignment;

    /**
     * Creates params of the given width and height, placed at 0, 0.
     */
    public CanvasLayout$LayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Creates params from layout attributes.
     */
    public CanvasLayout$LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates params with the size of the given params.
     */
    public CanvasLayout$LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * Places the child's left edge at x.
     */
    public void setLeft(int x) {
        setLeftWithAlignment(x, 0);
    }

    /**
     * Places the child's top edge at y.
     */
    public void setTop(int y) {
        setTopWithAlignment(y, 0);
    }

    /**
     * Places the child at x with the given horizontal alignment (0 left, 1 centre, 2 right).
     */
    public void setLeftWithAlignment(int x, int alignment) {
        left = x;
        horizontalAlignment = alignment;
    }

    /**
     * Places the child at y with the given vertical alignment (0 top, 4 centre, 8 bottom).
     */
    public void setTopWithAlignment(int y, int alignment) {
        top = y;
        verticalAlignment = alignment;
    }
}
