package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisTooltip;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows, while touched, a tooltip with the axis value at the touch on the X axis and on the Y axes
 * given; each tooltip sits on its axis' modifier surface.
 */
public abstract class AxisTooltipsBehaviorBase extends TooltipBehaviorBase {
    private final List<IAxisTooltip> axisTooltips = new ArrayList<>();
    private List<IAxis> yAxes;

    /**
     * @param supportedModifierType the modifier type; the axes make their tooltips for it
     */
    protected AxisTooltipsBehaviorBase(Class<?> supportedModifierType) {
        super(supportedModifierType);
    }

    /** Sets the Y axes that show a tooltip besides the X axis; null for none. */
    public final void setYAxes(List<IAxis> yAxes) {
        this.yAxes = yAxes;
    }

    /** {@inheritDoc} */
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        for (IAxisTooltip tooltip : axisTooltips) {
            tooltip.applyThemeProvider(themeProvider);
        }
    }

    /** Takes every tooltip off its axis. */
    @Override
    public void clear() {
        super.clear();
        for (IAxisTooltip tooltip : axisTooltips) {
            tooltip.getAxis().getAxisModifierSurface().safeRemove((View) tooltip);
            tooltip.clear();
        }
        axisTooltips.clear();
    }

    /** Takes the tooltips off before detaching. */
    @Override
    public void detach() {
        clear();
        super.detach();
    }

    /** Makes a tooltip for the X axis and each Y axis and shows them at the point. */
    @Override
    public void onBeginUpdate(PointF point, boolean isPrimaryPointer) {
        super.onBeginUpdate(point, isPrimaryPointer);
        clear();
        if (!isAttached() || !getIsEnabled()) return;

        addAxisTooltip(modifier.getXAxis());
        if (yAxes != null) {
            for (IAxis yAxis : yAxes) {
                addAxisTooltip(yAxis);
            }
        }
        updateAxisTooltips(point);
    }

    /** Moves the tooltips to the point. */
    @Override
    public void onUpdate(PointF point, boolean isPrimaryPointer) {
        super.onUpdate(point, isPrimaryPointer);
        if (isAttached() && getIsEnabled()) {
            updateAxisTooltips(point);
        }
    }

    /** Takes the tooltips off. */
    @Override
    public void onEndUpdate(PointF point, boolean isPrimaryPointer) {
        super.onEndUpdate(point, isPrimaryPointer);
        clear();
    }

    private void addAxisTooltip(IAxis axis) {
        if (axis == null) return;

        final IAxisTooltip tooltip = axis.getAxisInfoProvider().getAxisTooltip(supportedModifierType);
        if (themeProvider != null) {
            tooltip.applyThemeProvider(themeProvider);
        }
        axisTooltips.add(tooltip);
    }

    private void updateAxisTooltips(PointF point) {
        for (IAxisTooltip tooltip : axisTooltips) {
            final IAxis axis = tooltip.getAxis();
            final float coordinate = axis.isHorizontalAxis() ? point.x : point.y;
            tooltip.update(axis.getDataValue(coordinate));
            placeAxisTooltip(tooltip, axis, coordinate);
        }
    }

    /**
     * Puts the tooltip view on the axis' modifier surface at the given coordinate along the axis.
     */
    protected abstract void placeAxisTooltip(IAxisTooltip tooltip, IAxis axis, float coordinate);
}
