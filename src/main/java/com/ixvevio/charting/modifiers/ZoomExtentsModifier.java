package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.data.model.IRange;

/**
 * Zooms every axis to the extents of its data on a double tap.
 */
public class ZoomExtentsModifier extends GestureModifierBase {
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        for (Object axis : getXAxes()) {
            zoomExtents((IAxis) axis);
        }
        for (Object axis : getYAxes()) {
            zoomExtents((IAxis) axis);
        }
        return true;
    }

    /** Sets the axis' visible range to its data range grown by its GrowBy, if it has data. */
    public static void zoomExtents(IAxis axis) {
        final IRange extents = axis.getMaximumRange();
        if (extents != null) {
            axis.getVisibleRange().setMinMaxDouble(extents.getMinAsDouble(), extents.getMaxAsDouble());
        }
    }
}
