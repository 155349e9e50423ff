package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;

/**
 * Lays out labels placed on an axis' modifier surface.
 */
public final class AxisLabelLayout {
    private AxisLabelLayout() {
    }

    /**
     * Puts the label against the near edge of the axis across its length: the top of a horizontal
     * axis, the left of a vertical one. The position along the axis is kept.
     */
    public static void alignWithAxis(IAxis axis, CanvasLayout$LayoutParams layoutParams) {
        if (axis.isHorizontalAxis()) {
            layoutParams.setTopWithAlignment(0, 0);
        } else {
            layoutParams.setLeftWithAlignment(0, 0);
        }
    }
}
