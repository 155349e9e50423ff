/*
 * Puts each axis tooltip view on its axis' modifier surface at wrap-content size, then positions
 * it in the tooltip's update callback. On a horizontal axis it goes at the touch X with top 0; on
 * a vertical axis it goes at the touch Y with left 0.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisTooltip;
import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;
import com.ixvevio.core.common.Action1;

/**
 * Centres each axis tooltip on the touch coordinate along its axis, at the axis' inner edge.
 */
public class AxisTooltipsBehavior extends AxisTooltipsBehaviorBase {

    /**
     * @param supportedModifierType the modifier type; the axes make their tooltips for it
     */
    public AxisTooltipsBehavior(Class<?> supportedModifierType) {
        super(supportedModifierType);
    }

    /** {@inheritDoc} */
    @Override
    protected void placeAxisTooltip(IAxisTooltip tooltip, final IAxis axis, final float coordinate) {
        // This runs when a touch begins and on each move, so the same view reaches this call
        // repeatedly while the touch lasts.
        axis.getAxisModifierSurface().safeAdd((View) tooltip, new CanvasLayout$LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltip.updateTooltip(new Action1<View>() {
            @Override
            public void execute(View view) {
                // Relies on the view's layout params being the CanvasLayout$LayoutParams given
                // when it was added above.
                final CanvasLayout$LayoutParams layoutParams = (CanvasLayout$LayoutParams) view.getLayoutParams();
                if (axis.isHorizontalAxis()) {
                    // The coordinate is cut to whole pixels by the int cast.
                    layoutParams.setLeftWithAlignment((int) coordinate, 1);
                    layoutParams.setTopWithAlignment(0, 0);
                } else {
                    layoutParams.setLeftWithAlignment(0, 0);
                    layoutParams.setTopWithAlignment((int) coordinate, 4);
                }
                // Asks for a new layout so the changed params take effect.
                view.requestLayout();
            }
        });
    }
}
