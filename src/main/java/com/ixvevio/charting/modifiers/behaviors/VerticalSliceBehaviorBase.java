/*
 * Base for touch behaviors that show tooltips along a vertical slice through the touched point.
 * attachTo adds a full-size container to the modifier surface. Touch begin and move update every
 * slice and redraw, while touch end hides every slice's tooltips. Theme changes and drastic series
 * changes are passed on to each slice, and detach removes and drops the container.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class VerticalSliceBehaviorBase extends TooltipBehaviorBase implements Func1 {
    /**
     * Recomputed on each update from the X axis; a missing X axis counts as not horizontal, so
     * tooltips stack side by side.
     */
    boolean horizontal;
    VerticalSliceBehaviorBase$SliceContainer container;
    
    /**
     * Slices the container reads when drawing; all of them are updated from the same touch point.
     */
    public final ObservableCollection slices = new ObservableCollection();
    private CanvasLayout$LayoutParams layoutParams = new CanvasLayout$LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    final VerticalSliceBehaviorBase$SlicePositioner positioner = new VerticalSliceBehaviorBase$SlicePositioner();
    
    protected VerticalSliceBehaviorBase(Class supportedModifierType) {
        super(supportedModifierType);
    }

    private void clearSlices() {
        for (VerticalSliceBehaviorBase$Slice slice : (Iterable<VerticalSliceBehaviorBase$Slice>) slices) {
            slice.remove();
        }
    }

    private void updateSlices(PointF point) {
        // Does nothing before attachTo has created the container or while the behavior is
        // disabled.
        if (isAttached() && getIsEnabled()) {
            final IAxis xAxis = modifier.getXAxis();
            horizontal = (xAxis != null && xAxis.isHorizontalAxis());
            
            final float x = point.x;
            final float y = point.y;
            for(VerticalSliceBehaviorBase$Slice slice : (Iterable<VerticalSliceBehaviorBase$Slice>) slices) {
                slice.updateSlice(x, y);
            }
            
            // Redraws the slice lines and overlays for the new touch X.
            container.invalidate();
        }
    }
    
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        for(VerticalSliceBehaviorBase$Slice slice : (Iterable<VerticalSliceBehaviorBase$Slice>) slices) {
            slice.applyThemeProvider(themeProvider);
        }
    }
    
    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        super.attachTo(services);
        
        container = new VerticalSliceBehaviorBase$SliceContainer(this, parentSurface.getContext());
        // Match-parent params make the container fill the whole modifier surface.
        parentSurface.getModifierSurface().safeAdd(container, layoutParams);
    }
    
    @Override
    public void clear() {
        super.clear();
        clearSlices();
    }
    
    @Override
    public void detach() {
        modifier.getModifierSurface().safeRemove(container);
        super.detach();
        // Dropped after removal; the next attachTo creates a new one.
        container = null;
    }
    
    @Override
    protected boolean isHitPointValid(HitTestInfo hitTestInfo) {
        // A non-empty hit counts if it lies on the series or within its data bounds;
        // Slice.updateSlice uses the result to choose between showing and removing a tooltip.
        return !hitTestInfo.isEmpty() && (hitTestInfo.isHit || hitTestInfo.isWithinDataBounds);
    }
    
    @Override
    public void onBeginUpdate(PointF point, boolean isPrimaryPointer) {
        super.onBeginUpdate(point, isPrimaryPointer);
        updateSlices(point);
    }

    @Override
    public void onEndUpdate(PointF point, boolean isPrimaryPointer) {
        super.onEndUpdate(point, isPrimaryPointer);
        clearSlices();
        // Redraws so the hidden slice lines disappear.
        container.invalidate();
    }
    
    /** Draws under the tooltips of a showing slice at its touch X; nothing here. */
    protected void onDrawSlice(Canvas canvas, float x, int height) {
    }

    @Override
    protected void onObservableSeriesDrasticallyChanged() {
        final ObservableCollection newSeries = getObservableSeries();
        for (VerticalSliceBehaviorBase$Slice slice : (Iterable<VerticalSliceBehaviorBase$Slice>) slices) {
            // Rebinds each slice's tooltip list to the current series so the tooltips follow them.
            slice.tooltips.setSourceCollection(newSeries);
        }
    }
    
    @Override
    public void onUpdate(PointF point, boolean isPrimaryPointer) {
        super.onUpdate(point, isPrimaryPointer);
        updateSlices(point);
    }
}
