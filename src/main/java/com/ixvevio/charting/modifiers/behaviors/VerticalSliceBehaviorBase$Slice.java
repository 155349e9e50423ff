/*
 * Holds one slice's per-series tooltips and refreshes them for a touch point. updateSlice records
 * the touch X, then hit-tests each tooltip's series at that point under the series' read locks. It
 * then either shows and positions the tooltip in the owner's container or removes and clears it,
 * and remove hides them all. The owner's container later reads x and the tooltips when it draws.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.observable.ProjectionCollection;

public class VerticalSliceBehaviorBase$Slice implements IThemeable {
    final VerticalSliceBehaviorBase owner;
    /**
     * Tooltip list built with the owning behavior, which implements Func1; the owner rebinds its
     * source to the current series when they change drastically.
     */
    final ProjectionCollection tooltips;
    /**
     * Scratch result reused by every hit test in updateSlice, so it holds only the last tested
     * tooltip's result.
     */
    private final HitTestInfo hitTestInfo;
    public final PointF xyCoordinate;
    /** The touch X the slice shows at, or NaN while it shows nothing. */
    float x = Float.NaN;
    public VerticalSliceBehaviorBase$Slice(VerticalSliceBehaviorBase owner) {
        this.owner = owner;
        
        this.tooltips = new ProjectionCollection(owner);
        this.hitTestInfo = new HitTestInfo();
        xyCoordinate = new PointF();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        for (ISeriesTooltip tooltip : (Iterable<ISeriesTooltip>) tooltips) {
            tooltip.applyThemeProvider(themeProvider);
        }
    }
    
    public PointF getXyCoordinate() {
        return xyCoordinate;
    }

    public void remove() {
        // NaN makes the container's onDraw skip this slice's line.
        this.x = Float.NaN;
        for (ISeriesTooltip tooltip : (Iterable<ISeriesTooltip>) tooltips) {
            tooltip.removeFrom(owner.container);
            tooltip.clear();
        }
    }
    
    public final void updateSlice(float x, float y) {
        this.x = x;
        for (ISeriesTooltip tooltip : (Iterable<ISeriesTooltip>) tooltips) {
            final IRenderableSeries renderableSeries = tooltip.getRenderableSeries();
            
            if (owner.isSeriesValid(renderableSeries)) {
                final IReadWriteLock dataSeriesLock = renderableSeries.getDataSeriesLock();
                final IReadWriteLock renderPassDataLock = renderableSeries.getRenderPassDataLock();
                
                // Both read locks are taken in this order and released in reverse in the finally
                // block, so series data and render data stay unchanged during the hit test.
                dataSeriesLock.readLock();
                renderPassDataLock.readLock();
                try {
                    renderableSeries.verticalSliceHitTest(hitTestInfo, x, y);
                    if (owner.isHitPointValid(hitTestInfo)) {
                        // update tooltip first
                        tooltip.update(hitTestInfo, owner.getUseInterpolation());
                        tooltip.placeInto(owner.container);
                        tooltip.updateTooltip(owner.positioner, xyCoordinate);
                        // Skips the removal below; the finally block still releases both locks.
                        continue;
                    }
                } finally {
                    renderPassDataLock.readUnlock();
                    dataSeriesLock.readUnlock();
                }
            }
            
            // Reached for an invalid series or a rejected hit, so a tooltip from the previous
            // touch does not stay on screen.
            tooltip.removeFrom(owner.container);
            tooltip.clear();
        }
    }
}
