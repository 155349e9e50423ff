/*
 * Lays out and draws the tooltips of every slice over the chart. During a layout pass, each
 * child's rectangle is offset from its anchor point, kept inside the container, and inserted into
 * a list sorted along the stacking direction. onLayout then walks that list, pushes overlapping
 * rectangles apart, lays out each child and empties the lists. onDraw paints each slice's line
 * through the owner, then the tooltip overlays, and stacking is vertical when the owner's X axis
 * is horizontal, otherwise side by side.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.model.IntegerValues;

import java.util.ArrayList;
import java.util.List;

final class VerticalSliceBehaviorBase$SliceContainer extends CanvasViewContainer {
    final VerticalSliceBehaviorBase owner;
    /**
     * Child index for each entry of childRects, kept in the same sorted order; both lists fill
     * during a layout pass and are cleared at its end.
     */
    private final IntegerValues childOrder = new IntegerValues();
    private final List childRects = new ArrayList();

    public VerticalSliceBehaviorBase$SliceContainer(VerticalSliceBehaviorBase owner, Context context) {
        super(context);
        this.owner = owner;
        // A ViewGroup skips onDraw unless this flag is cleared, and the slice lines and overlays
        // are drawn there.
        setWillNotDraw(false);
    }
    
    /**
     * Rects are sorted by top, so each one is moved down just enough to start at the previous
     * bottom, keeping its height. Example: 10–40 then 30–60 gives the second an offset of 10, so
     * it is laid out at 40–70.
     */
    private void layoutChildrenVertically(int count) {
        int minTop = 0;
        for (int i = 0; i < count; i++) {
            int index = childOrder.get(i);
            final Rect rect = (Rect)childRects.get(i);
            int top = rect.top, bottom;
            if (top < minTop) {
                final int offset = minTop - top;
                top += offset;
                rect.top = top;
                rect.bottom = bottom = rect.bottom + offset;
            } else {
                bottom = rect.bottom;
            }
            
            getChildAt(index).layout(rect.left, top, rect.right, bottom);

            minTop = bottom;
        }
    }
    
    private void insertRect(int index, Rect rect) {
        childRects.add(index, rect);
        // The value is the number of rects placed so far in this pass, that is the call order of
        // layoutChildAt, and the layout loops use it as the getChildAt index.
        childOrder.add(index, childOrder.size());
    }
    
    private void placeRect(Rect rect) {
        final int count = childRects.size();
        
        if (count > 0) {
            if (owner.horizontal) {
                insertRectVertically(rect, count);
            } else {
                insertRectHorizontally(rect, count);
            }
        } else {
            insertRect(0, rect);
        }
    }
    
    /**
     * Inserts before the first rect with a larger top, so equal tops keep their arrival order and
     * a rect below all others goes last.
     */
    private void insertRectVertically(Rect rect, int count) {
        final int rectTop = rect.top;
        if (rectTop < ((Rect)childRects.get(0)).top) {
            insertRect(0, rect);
        } else {
            for (int i = 0; i < count; i++) {
                if (rectTop < ((Rect)childRects.get(i)).top) {
                    insertRect(i, rect);
                    return;
                }
            }
            insertRect(count, rect);
        }
    }
    
    /**
     * Same stacking along X: each rect starts no earlier than the previous right edge.
     */
    private void layoutChildrenHorizontally(int count) {
        int minRight = 0;
        for (int i = 0; i < count; i++) {
            int index = childOrder.get(i);
            final Rect rect = (Rect)childRects.get(i);
            int left = rect.left, right;
            if (left < minRight) {
                final int offset = minRight - left;
                left += offset;
                rect.left = left;
                rect.right = right = rect.right + offset;
            } else {
                right = rect.right;
            }
            
            getChildAt(index).layout(left, rect.top, right, rect.bottom);

            minRight = right;
        }
    }
    
    private void insertRectHorizontally(Rect rect, int count) {
        final int rectLeft = rect.left;
        if (rectLeft < ((Rect)childRects.get(0)).left) {
            insertRect(0, rect);
        } else {
            for (int i = 0; i < count; i++) {
                if (rectLeft < ((Rect)childRects.get(i)).left) {
                    insertRect(i, rect);
                    return;
                }
            }
            insertRect(count, rect);
        }
    }
    
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof VerticalSliceBehaviorBase$SliceLayoutParams;
    }
    
    
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new VerticalSliceBehaviorBase$SliceLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new VerticalSliceBehaviorBase$SliceLayoutParams(getContext(), attrs);
    }
    
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new VerticalSliceBehaviorBase$SliceLayoutParams(p);
    }
    
    @Override
    protected void layoutChildAt(View child, int l, int t, int r, int b) {
        // Example: with width 200, mw 80 and l..r of 150..230, the 6 offset gives 156..236, which
        // overflows, so subtracting 92 gives 64..144, to the left of the point.
        final int mw = child.getMeasuredWidth();

        // offset the tooltip from the point, flipping it to the left when it overflows the right edge
        l += 6.0F;
        r += 6.0F;
        t += 6.0F;
        b += 6.0F;

        if (r > getWidth()) {
            l -= mw + 12.0F;
            r -= mw + 12.0F;
        }

        // Bottom overflow is pulled up first, then a negative top is pushed back to 0, so a child
        // taller than the container stays aligned to the top.
        final int h = getHeight();
        if (b > h) {
            final int offset = b - h;
            t -= offset;
            b -= offset;
        }
        
        if (t < 0) {
            final int offset = -t;
            t += offset;
            b += offset;
        }
        
        final Rect bounds = ((VerticalSliceBehaviorBase$SliceLayoutParams)child.getLayoutParams()).bounds;
        bounds.set(l, t, r, b);
        
        // The same bounds object is stored, so the stacking pass in onLayout moves it in place.
        placeRect(bounds); 
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!owner.isAttached()) {
            return;
        }
        
        for (VerticalSliceBehaviorBase$Slice slice : (Iterable<VerticalSliceBehaviorBase$Slice>) owner.slices) {
            if (!Float.isNaN(slice.x)) {
                // Drawn before the overlays so they appear over the slice line.
                owner.onDrawSlice(canvas, slice.x, getHeight());
            }
            final ArrayList tooltips = slice.tooltips;
            for (int i = 0; i < tooltips.size(); i++) {
                final ISeriesTooltip tooltip = (ISeriesTooltip) tooltips.get(i);
                if (tooltip.getSeriesInfo().isWithinDataBounds) {
                    tooltip.onDrawTooltipOverlay(canvas);
                }
            }
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        
        int count = childOrder.size();
        if (count > 0) {
            try {
                if (owner.horizontal) {
                    layoutChildrenVertically(count);
                } else {
                    layoutChildrenHorizontally(count);
                }
            } finally {
                childOrder.clear();
                childRects.clear();
            }
        }
    }
}
