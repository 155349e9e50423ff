package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.modifiers.behaviors.AxisTooltipsBehaviorBase;
import com.ixvevio.charting.modifiers.behaviors.TooltipBehaviorBase;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * A modifier that hands each touch (begin, moves, end) and its theme to a tooltip behavior and to
 * a behavior showing axis tooltips at the touch.
 */
public abstract class TooltipModifierWithAxisLabelsBase extends TouchModifierBase {
    /** Shows the series tooltips. */
    protected final TooltipBehaviorBase modifierBehavior;
    /** Shows the axis tooltips. */
    protected final AxisTooltipsBehaviorBase axisLabelBehavior;
    private final PointF touchPoint = new PointF();

    /**
     * @param modifierBehavior  the behavior showing the series tooltips
     * @param axisLabelBehavior the behavior showing the axis tooltips
     */
    protected TooltipModifierWithAxisLabelsBase(TooltipBehaviorBase modifierBehavior, AxisTooltipsBehaviorBase axisLabelBehavior) {
        this.modifierBehavior = modifierBehavior;
        this.axisLabelBehavior = axisLabelBehavior;
    }

    /** Applies the theme to this modifier and both behaviors. */
    @Override
    public void applyThemeProvider(@NonNull IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        modifierBehavior.applyThemeProvider(themeProvider);
        axisLabelBehavior.applyThemeProvider(themeProvider);
    }

    /** Attaches the modifier, then both behaviors to the modifier's services. */
    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        super.attachTo(services);
        modifierBehavior.attachTo(getServices());
        axisLabelBehavior.attachTo(getServices());
        axisLabelBehavior.setYAxes(getYAxesWithOverlays());
    }

    /** Detaches both behaviors while the surface is still known, then the modifier. */
    @Override
    public void detach() {
        axisLabelBehavior.detach();
        modifierBehavior.detach();
        super.detach();
    }

    /** The Y axes showing a tooltip at the touch besides the X axis: here all of the surface's. */
    @Nullable
    protected ObservableCollection<IAxis> getYAxesWithOverlays() {
        return getParentSurface().getYAxes();
    }

    /** Lets the tooltip behavior follow the surface's new series collection. */
    @Override
    public void onRenderableSeriesDrasticallyChanged(IIxveVioSurface source) {
        super.onRenderableSeriesDrasticallyChanged(source);
        modifierBehavior.setObservableSeries(source.getRenderableSeries());
    }

    @Override
    protected boolean onTouchDown(ModifierTouchEventArgs args) {
        final boolean isPrimaryPointer = updateTouchPoint(args);
        modifierBehavior.onBeginUpdate(touchPoint, isPrimaryPointer);
        axisLabelBehavior.onBeginUpdate(touchPoint, isPrimaryPointer);
        return true;
    }

    @Override
    protected boolean onTouchMove(ModifierTouchEventArgs args) {
        final boolean isPrimaryPointer = updateTouchPoint(args);
        modifierBehavior.onUpdate(touchPoint, isPrimaryPointer);
        axisLabelBehavior.onUpdate(touchPoint, isPrimaryPointer);
        return true;
    }

    @Override
    protected boolean onTouchUp(ModifierTouchEventArgs args) {
        final boolean isPrimaryPointer = updateTouchPoint(args);
        modifierBehavior.onEndUpdate(touchPoint, isPrimaryPointer);
        axisLabelBehavior.onEndUpdate(touchPoint, isPrimaryPointer);
        return true;
    }

    /** Puts the event's point, in modifier surface coordinates, into touchPoint. */
    private boolean updateTouchPoint(ModifierTouchEventArgs args) {
        touchPoint.set(args.e.getX(), args.e.getY());
        getPointRelativeTo(touchPoint, getModifierSurface());
        return args.e.getActionIndex() == 0;
    }
}
