package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IRenderableSeriesArea;
import com.ixvevio.charting.visuals.annotations.IAnnotationSurface;

/**
 * A CanvasLayout used as a layer of a chart: the render area, the annotation surface and the
 * modifier surface are each one.
 */
public class CanvasViewContainer extends CanvasLayout implements IChartModifierSurface, IAnnotationSurface, IRenderableSeriesArea {
    /**
     * Creates an empty layer.
     */
    public CanvasViewContainer(Context context) {
        super(context);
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
    public int getLayoutWidth() {
        return getWidth();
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
