package com.ixvevio.core.utility;

import android.graphics.PointF;
import android.view.View;

import com.ixvevio.core.framework.IHitTestable;

/**
 * Helpers to move points between the coordinate spaces of views in one view tree.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Translates the point, in place, from the coordinates of one view into another's. */
    public static void translatePoint(View from, PointF point, View to) {
        final PointF fromOffset = offsetInRoot(from);
        final PointF toOffset = offsetInRoot(to);
        point.offset(fromOffset.x - toOffset.x, fromOffset.y - toOffset.y);
    }

    /** Whether a point in the hit-testable's coordinates lies within the view's bounds. */
    public static boolean isPointWithinBounds(View view, float x, float y, IHitTestable hitTestable) {
        final PointF point = new PointF(x, y);
        translatePoint(hitTestable.getView(), point, view);
        return point.x >= 0 && point.y >= 0 && point.x <= view.getWidth() && point.y <= view.getHeight();
    }

    // The view's position in the root of its tree; unlike getLocationOnScreen it also works
    // before the tree is attached to a window.
    private static PointF offsetInRoot(View view) {
        final PointF offset = new PointF();
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            offset.offset(((View) current).getX(), ((View) current).getY());
        }
        return offset;
    }
}
