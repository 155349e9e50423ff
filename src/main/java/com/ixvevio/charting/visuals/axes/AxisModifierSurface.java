package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

/**
 * The default axis modifier surface: a chart layer holding the axis' labels and tooltips.
 */
public class AxisModifierSurface extends CanvasViewContainer implements IAxisModifierSurface {
    /**
     * Creates an empty surface.
     */
    public AxisModifierSurface(Context context) {
        super(context);
    }
}
