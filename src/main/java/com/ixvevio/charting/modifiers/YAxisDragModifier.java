package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.data.model.IRange;

/**
 * Scales or pans the Y axes by dragging on them, as the X-axis drag modifier does for X axes.
 */
public class YAxisDragModifier extends AxisDragModifierBase {
    @Override
    protected Iterable getApplicableAxes() {
        return getYAxes();
    }

    @Override
    protected void applyScaleToRange(IRange range, float x, float y, boolean isSecondHalf, IAxis axis) {
        XAxisDragModifier.scaleRange(range, x, y, isSecondHalf, axis);
    }

    @Override
    protected void performPan(float dragAmountPixelsX, float dragAmountPixelsY, boolean isSecondHalf, IAxis axis) {
        ZoomPanModifier.panAxis(axis, dragAmountPixelsX, dragAmountPixelsY);
    }
}
