package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.data.model.IRange;

/**
 * Scales or pans the X axes by dragging on them. A drag away from the axis' centre widens the
 * visible range at both ends, a drag towards it narrows it.
 */
public class XAxisDragModifier extends AxisDragModifierBase {
    @Override
    protected Iterable getApplicableAxes() {
        return getXAxes();
    }

    @Override
    protected void applyScaleToRange(IRange range, float x, float y, boolean isSecondHalf, IAxis axis) {
        scaleRange(range, x, y, isSecondHalf, axis);
    }

    /**
     * Widens or narrows the range at both ends by the drag along the axis, in pixels, through the
     * axis' own zoom: a step the axis refuses leaves the range as it was.
     */
    static void scaleRange(IRange range, float x, float y, boolean isSecondHalf, IAxis axis) {
        final boolean horizontal = axis.isHorizontalAxis();
        // Android's scroll distance is last minus current, so a positive value moves towards the
        // start (left or top) of the axis, away from the centre in the first half.
        final float pixels = (horizontal ? x : y) * (isSecondHalf ? -1 : 1);
        final int length = horizontal ? axis.getLayoutWidth() : axis.getLayoutHeight();
        final double fraction = (double) pixels / length;
        axis.zoomBy(range, fraction, fraction);
    }

    @Override
    protected void performPan(float dragAmountPixelsX, float dragAmountPixelsY, boolean isSecondHalf, IAxis axis) {
        ZoomPanModifier.panAxis(axis, dragAmountPixelsX, dragAmountPixelsY);
    }
}
