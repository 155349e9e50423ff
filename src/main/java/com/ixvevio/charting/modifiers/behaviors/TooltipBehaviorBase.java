package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.Guard;

/**
 * Base of the behaviors a tooltip modifier hands its touches to. It attaches to the modifier's
 * services, follows the surface's series and receives the begin, updates and end of a touch.
 */
public abstract class TooltipBehaviorBase implements IAttachable, IThemeable {
    /** The modifier type this behavior works for; it also selects the tooltips made for it. */
    protected final Class<?> supportedModifierType;
    /** The modifier this behavior belongs to; null while detached. */
    protected IChartModifier modifier;
    /** The surface of the modifier; null while detached. */
    protected IIxveVioSurface parentSurface;
    /** The theme last applied, for what the behavior makes later; null before any. */
    protected IThemeProvider themeProvider;

    private ObservableCollection<IRenderableSeries> observableSeries;

    /**
     * @param supportedModifierType the modifier type this behavior accepts in attachTo
     */
    protected TooltipBehaviorBase(Class<?> supportedModifierType) {
        this.supportedModifierType = supportedModifierType;
    }

    /** Keeps the theme; subclasses also theme what they show. */
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
    }

    /**
     * Takes the modifier (which must be of the supported type) and its surface from the services
     * and starts following the surface's series.
     */
    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        modifier = (IChartModifier) Guard.instanceOf(services.getService(IChartModifier.class), supportedModifierType);
        parentSurface = services.getService(IIxveVioSurface.class);
        setObservableSeries(parentSurface.getRenderableSeries());
    }

    /** Stops following the series and lets go of the modifier and surface. */
    @Override
    public void detach() {
        setObservableSeries(null);
        parentSurface = null;
        modifier = null;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean isAttached() {
        return modifier != null;
    }

    /** Takes off what the behavior shows; does nothing here. */
    public void clear() {
    }

    /** Whether the behavior reacts to touches: always, here. */
    public final boolean getIsEnabled() {
        return true;
    }

    /** Whether tooltips show values interpolated between data points: not here. */
    public final boolean getUseInterpolation() {
        return false;
    }

    /** The series collection followed, or null while detached. */
    public final ObservableCollection<IRenderableSeries> getObservableSeries() {
        return observableSeries;
    }

    /** Sets or replaces the series collection followed (null for none). */
    public final void setObservableSeries(ObservableCollection<IRenderableSeries> observableSeries) {
        this.observableSeries = observableSeries;
        onObservableSeriesDrasticallyChanged();
    }

    /** Called after the followed series collection was set or replaced. */
    protected void onObservableSeriesDrasticallyChanged() {
    }

    /** Whether the series can be hit-tested: it exists and is visible. */
    protected boolean isSeriesValid(IRenderableSeries renderableSeries) {
        return renderableSeries != null && renderableSeries.getIsVisible();
    }

    /** Whether a hit test result is worth showing: here, when it is a direct hit. */
    protected boolean isHitPointValid(HitTestInfo hitTestInfo) {
        return hitTestInfo.isHit;
    }

    /** Called when a touch begins at point, in modifier surface coordinates. */
    public void onBeginUpdate(PointF point, boolean isPrimaryPointer) {
    }

    /** Called when a touch moves to point. */
    public void onUpdate(PointF point, boolean isPrimaryPointer) {
    }

    /** Called when a touch ends at point. */
    public void onEndUpdate(PointF point, boolean isPrimaryPointer) {
    }
}
