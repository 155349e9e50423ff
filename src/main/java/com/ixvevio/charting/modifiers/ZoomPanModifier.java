package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.utility.ComparableUtil;

/**
 * Pans the visible ranges of all axes by dragging across the chart.
 */
public class ZoomPanModifier extends GestureModifierBase {
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        for (Object axis : getXAxes()) {
            panAxis((IAxis) axis, distanceX, distanceY);
        }
        for (Object axis : getYAxes()) {
            panAxis((IAxis) axis, distanceX, distanceY);
        }
        return true;
    }

    /**
     * Scrolls the visible range of the axis by the drag distance along it, in pixels.
     */
    static void panAxis(IAxis axis, float distanceX, float distanceY) {
        final boolean horizontal = axis.isHorizontalAxis();
        final float pixels = horizontal ? distanceX : distanceY;
        final int length = horizontal ? axis.getLayoutWidth() : axis.getLayoutHeight();
        final double start = ComparableUtil.toDouble(axis.getDataValue(pixels));
        final double end = ComparableUtil.toDouble(axis.getDataValue(length + pixels));
        axis.getVisibleRange().setMinMaxDouble(Math.min(start, end), Math.max(start, end));
    }
}
