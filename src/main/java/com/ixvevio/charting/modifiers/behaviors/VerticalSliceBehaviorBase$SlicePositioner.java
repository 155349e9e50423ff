/*
 * Moves a tooltip view so its layout position is the given point, and can be passed as an Action2
 * taking a view and a point.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.utility.Guard;

final class VerticalSliceBehaviorBase$SlicePositioner implements Action2 {
    protected void setPosition(PointF point, CanvasLayout$LayoutParams layoutParams) {
        // The casts truncate toward zero, so 12.7 becomes 12.
        layoutParams.setLeft((int)point.x);
        layoutParams.setTop((int)point.y);
    }
    
    public void placeView(View view, PointF point) {
        CanvasLayout$LayoutParams layoutParams = Guard.as(view.getLayoutParams(), CanvasLayout$LayoutParams.class);
        if (layoutParams == null) {
            // A view whose params are not CanvasLayout params gets fresh wrap-content slice
            // params; setLayoutParams itself requests a new layout.
            layoutParams = new VerticalSliceBehaviorBase$SliceLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setPosition(point, layoutParams);
            view.setLayoutParams(layoutParams);
        } else {
            setPosition(point, layoutParams);
            // requestLayout is necessary to rearrange children within the container
            view.requestLayout();
            view.invalidate();
        }
    }
    
    @Override
    public void execute(Object view, Object point) {
        // Callers must pass a View and a PointF, else the casts throw ClassCastException.
        placeView((View) view, (PointF) point);
    }
}
