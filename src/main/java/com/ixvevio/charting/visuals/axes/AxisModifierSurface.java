package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.layout.CanvasLayout;

/**
 * The default axis modifier surface: a CanvasLayout holding the axis' labels and tooltips.
 */
public class AxisModifierSurface extends CanvasLayout implements IAxisModifierSurface {
    public AxisModifierSurface(Context context) {
        super(context);
    }

    @Override
    public int getLayoutWidth() {
        return getWidth();
    }

    @Override
    public void safeAdd(View view, ViewGroup.LayoutParams layoutParams) {
        if (view.getParent() != this) {
            addView(view, layoutParams);
        }
    }

    @Override
    public void safeRemove(View view) {
        if (view.getParent() == this) {
            removeView(view);
        }
    }

    @Override
    public boolean isPointWithinBounds(float x, float y) {
        return x >= 0 && y >= 0 && x <= getWidth() && y <= getHeight();
    }

    @Override
    public View getView() {
        return this;
    }
}
