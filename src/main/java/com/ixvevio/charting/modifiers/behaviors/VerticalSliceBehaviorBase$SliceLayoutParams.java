/*
 * Layout parameters for slice tooltip views that also carry a bounds rectangle; the container
 * writes each child's final rect into it, then sorts and shifts that same object while stacking.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;

final class VerticalSliceBehaviorBase$SliceLayoutParams extends CanvasLayout$LayoutParams { 
    public final Rect bounds = new Rect();
    
    VerticalSliceBehaviorBase$SliceLayoutParams(int width, int height) {
        super(width, height);
    }
    
    VerticalSliceBehaviorBase$SliceLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
    
    VerticalSliceBehaviorBase$SliceLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
