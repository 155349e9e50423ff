/*
 * Places each child at the point stored in its CanvasLayout$LayoutParams, shifted by the child's
 * measured size according to the alignment. onMeasure measures every child with the parent's
 * specs, and onLayout then lays each child out at its measured size.
 */
package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewGroup that places each child at the point and alignment of its CanvasLayout$LayoutParams,
 * at its measured size.
 */
public class CanvasLayout extends ViewGroup {
    /**
     * Creates an empty layout.
     */
    public CanvasLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // With 0 as the default, an UNSPECIFIED spec measures this layout as 0, and AT_MOST or
        // EXACTLY give it the spec's size; the children's sizes never affect it.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // GONE children are skipped, but INVISIBLE ones are still laid out.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child must carry CanvasLayout$LayoutParams, or this cast throws.
            final CanvasLayout$LayoutParams lp = (CanvasLayout$LayoutParams) child.getLayoutParams();
            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();
            // Alignment 1 shifts the child left by half its width and 2 by its full width: width
            // 40 at left 100 starts at 80 when centred and at 60 when right aligned.
            final int left = lp.left - width * lp.horizontalAlignment / 2;
            // Dividing by 8 makes alignment 4 shift the child up by half its height and 8 by its
            // full height; integer division drops odd remainders.
            final int top = lp.top - height * lp.verticalAlignment / 8;
            layoutChildAt(child, left, top, left + width, top + height);
        }
    }

    /**
     * Lays the child out at the given bounds.
     */
    protected void layoutChildAt(View child, int l, int t, int r, int b) {
        child.layout(l, t, r, b);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new CanvasLayout$LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
