package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.charting.visuals.ISciPieChartSurface;
import com.ixvevio.charting.visuals.PieChartRenderedMessage;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.core.utility.touch.ReceiveMotionEventsBase;

/**
 * Base of pie modifiers driven by touch. A touch routed to this modifier first goes to the master
 * hooks; one routed to it as a peer of another modifier goes to the slave hooks.
 */
public abstract class PieChartMasterSlaveTouchModifierBase extends ReceiveMotionEventsBase implements IPieChartModifier {
    private final PointF point = new PointF();
    private IServiceContainer services;
    private ISciPieChartSurface parentSurface;
    private boolean isEnabled = true;

    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        this.services = services;
        parentSurface = services.getService(ISciPieChartSurface.class);
    }

    @Override
    public void detach() {
        clearAll();
        parentSurface = null;
        services = null;
    }

    @Override
    public final boolean isAttached() {
        return services != null;
    }

    @Override
    public final IServiceContainer getServices() {
        return services;
    }

    /**
     * @return the pie surface the modifier is attached to, or null while detached
     */
    public final ISciPieChartSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public final Context getContext() {
        return isAttached() ? ((IIxveVioSurfaceBase) parentSurface).getContext() : null;
    }

    @Override
    public final IChartModifierSurface getModifierSurface() {
        return isAttached() ? ((IIxveVioSurfaceBase) parentSurface).getModifierSurface() : null;
    }

    @Override
    public final boolean getIsEnabled() {
        return isEnabled;
    }

    @Override
    public final void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * @return false: pie modifiers take only touches no other receiver handled
     */
    @Override
    public final boolean getReceiveHandledEvents() {
        return false;
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        final MotionEvent e = args.e;
        point.set(e.getX(), e.getY());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (args.isMaster) handleMasterTouchDownEvent(point); else handleSlaveTouchDownEvent(point);
                break;
            case MotionEvent.ACTION_MOVE:
                if (args.isMaster) handleMasterTouchMoveEvent(point); else handleSlaveTouchMoveEvent(point);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (args.isMaster) handleMasterTouchUpEvent(point); else handleSlaveTouchUpEvent(point);
                break;
        }
    }

    @Override
    public void onGenericMotion(ModifierTouchEventArgs args) {
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
    }

    /**
     * Clears what the modifier shows; called on detach.
     */
    protected abstract void clearAll();

    /** Handles a touch down routed to this modifier. */
    protected abstract void handleMasterTouchDownEvent(@NonNull PointF point);

    /** Handles a touch move routed to this modifier. */
    protected abstract void handleMasterTouchMoveEvent(@NonNull PointF point);

    /** Handles a touch up routed to this modifier. */
    protected abstract void handleMasterTouchUpEvent(@NonNull PointF point);

    /** Handles a touch down routed to a peer of this modifier. */
    protected abstract void handleSlaveTouchDownEvent(@NonNull PointF point);

    /** Handles a touch move routed to a peer of this modifier. */
    protected abstract void handleSlaveTouchMoveEvent(@NonNull PointF point);

    /** Handles a touch up routed to a peer of this modifier. */
    protected abstract void handleSlaveTouchUpEvent(@NonNull PointF point);

    @Override
    public void onParentPieSurfaceResized(ResizedMessage message) {
    }

    @Override
    public void onPieRenderSurfaceRendered(PieChartRenderedMessage message) {
    }

    @Override
    public void onPieRenderableSeriesCollectionChanged(CollectionChangedEventArgs<IPieRenderableSeries> args) {
    }

    @Override
    public void onPieRenderableSeriesDrasticallyChanged(ISciPieChartSurface surface) {
    }

    @Override
    public void onSegmentCollectionDrasticallyChanged(IPieRenderableSeries series) {
    }

    @Override
    public void onSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args) {
    }

    @Override
    public void onSelectedPieSeriesCollectionChanged(CollectionChangedEventArgs<IPieRenderableSeries> args) {
    }

    @Override
    public void onSelectedSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args) {
    }
}
