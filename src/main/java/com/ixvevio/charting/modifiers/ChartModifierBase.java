package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.Predicates;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IRenderableSeriesArea;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceProvider;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.touch.IReceiveMotionEvents;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.core.utility.touch.ReceiveMotionEventsBase;

import java.util.Collections;
import java.util.List;

/**
 * Base class which exposes public methods for attaching/detaching chart modifiers to {@link IIxveVioSurface} parent.
 * Provides default functionalities for working with services, properties, elements and events.
 */
public abstract class ChartModifierBase extends ReceiveMotionEventsBase implements IChartModifier, IIxveVioSurfaceProvider
{
    ///////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////

    private final AttachableServiceContainer services = new AttachableServiceContainer();
    /**
     * Set in attachTo and cleared in detach. Accessors guarded by services.isAttached() return
     * null or an empty list while detached. getPointRelativeTo uses the surface without that
     * guard, so it needs an attached modifier.
     */
    private IIxveVioSurface parentSurface;
    /**
     * getMasterModifier uses this tag to find the matching child in a ModifierGroup.
     */
    private String eventsGroupTag = TAG;
    private boolean receiveHandledEvents;
    private boolean isEnabled = true;

    /**
     * Registers the modifier in its own container under IChartModifier, so that lookup through the
     * container resolves to this modifier.
     */
    public ChartModifierBase()
    {
        services.registerService(IChartModifier.class, this);
    }

    ///////////////////////////////////////////////////////
    // Public API Methods
    ///////////////////////////////////////////////////////

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider)
    {
        // Override in inheritors where needed
    }

    /**
     * Gets an atached modifier in the owner modifier list which represents 'this' source
     */
    protected static IChartModifier getMasterModifier(IChartModifier source, IReceiveMotionEvents owner)
    {
        // A master is the group child with the same events group tag and exactly the same class; a
        // subclass does not match. When owner is not a ModifierGroup the result is null.
        ModifierGroup groupModifier = Guard.as(owner, ModifierGroup.class);
        if (groupModifier != null)
        {
            IChartModifier master = groupModifier.getChildModifierByTag(source.getEventsGroupTag());
            if (master != null && master.getClass() == source.getClass())
            {
                return master;
            }

        }
        return null;
    }

    /**
     * Attaches this chart modifier to the service container of the parent surface, stores the parent surface and
     * applies the theme of the parent surface.
     *
     * @param container
     *            the service container of the parent surface
     */
    @Override
    public void attachTo(@NonNull IServiceContainer container)
    {
        // The container is attached first, and the surface is taken from it. The theme is read
        // from that surface at once, so the container must provide an IIxveVioSurface. A theme is
        // applied only when a provider exists for it.
        services.attachTo(container);

        parentSurface = container.getService(IIxveVioSurface.class);

        final IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
        if(themeProvider != null)
        {
            applyThemeProvider(themeProvider);
        }
    }

    /**
     * Detaches this chart modifier object from its parent surface.
     */
    @Override
    public void detach()
    {
        parentSurface = null;
        services.detach();
    }

    @Override
    public final Context getContext()
    {
        // Null while detached.
        return services.isAttached() ? parentSurface.getContext() : null;
    }

    @Override
    public String getEventsGroupTag()
    {
        return eventsGroupTag;
    }

    @Override
    public final boolean getIsEnabled()
    {
        return isEnabled;
    }

    /**
     * Gets the modifier surface of the parent surface.
     * @return the modifier surface, or null if the modifier is not attached
     */
    @Override
    public final IChartModifierSurface getModifierSurface()
    {
        return services.isAttached() ? parentSurface.getModifierSurface() : null;
    }

    public final IIxveVioSurface getParentSurface()
    {
        return parentSurface;
    }

    public final boolean getPointRelativeTo(PointF point, IHitTestable destination)
    {
        // Translates the point in place into the destination's coordinates.
        return parentSurface.translatePoint(point, destination);
    }

    @Override
    public final boolean getReceiveHandledEvents()
    {
        return receiveHandledEvents;
    }

    public final List getRenderableSeries()
    {
        // An empty list rather than null while detached, so callers can iterate without checks.
        return services.isAttached() ? parentSurface.getRenderableSeries() : Collections.emptyList();
    }

    protected final IRenderableSeriesArea getRenderableSeriesArea() {
        return services.isAttached() ? parentSurface.getRenderableSeriesArea() : null;
    }

    @Override
    public final IServiceContainer getServices()
    {
        return services;
    }

    public final List getXAxes()
    {
        return services.isAttached() ? parentSurface.getXAxes() : Collections.emptyList();
    }

    @Override
    public IAxis getXAxis()
    {
        if (!services.isAttached())
            return null;

        final AxisCollection xAxes = parentSurface.getXAxes();

        // Null when detached or when there are no X axes. Otherwise the axis matching
        // PRIMARY_AXIS_PREDICATE is returned.
        return ListUtil.isNullOrEmpty(xAxes) ? null : ListUtil.single(xAxes, Predicates.PRIMARY_AXIS_PREDICATE);
    }

    protected final IAxis getXAxis(String axisId)
    {
        if (!services.isAttached())
            return null;

        final AxisCollection xAxes = parentSurface.getXAxes();

        // Looks the axis up by id. The result is null when detached or when the surface has no X
        // axis collection.
        return xAxes != null ? xAxes.getAxisById(axisId) : null;
    }

    public final List getYAxes()
    {
        return services.isAttached() ? parentSurface.getYAxes() : Collections.emptyList();
    }

    public IAxis getYAxis()
    {
        if (!services.isAttached())
            return null;

        final AxisCollection yAxes = parentSurface.getYAxes();

        // Same rule as getXAxis, applied to the Y axes.
        return ListUtil.isNullOrEmpty(yAxes) ? null : ListUtil.single(yAxes, Predicates.PRIMARY_AXIS_PREDICATE);
    }

    protected final IAxis getYAxis(String axisId)
    {
        if (!services.isAttached())
            return null;

        final AxisCollection yAxes = parentSurface.getYAxes();

        return yAxes != null ? yAxes.getAxisById(axisId) : null;
    }

    /**
     * Used to check if the modifier is attached to a chart surface.
     * @return true if the modifier is currently attached
     */
    @Override
    public final boolean isAttached()
    {
        return this.services.isAttached();
    }

    @Override
    public void onAnnotationsCollectionChanged(CollectionChangedEventArgs args)
    {

    }

    @Override
    public void onAnnotationsDrasticallyChanged(IIxveVioSurface source)
    {

    }

    @Override
    public void onGenericMotion(ModifierTouchEventArgs args)
    {

    }

    /**
     * Used to determine if the coordinates of a touch event passed to the modifier occurred within the bounds of the modifier surface.
     * @param x The x-coord of the touch event
     * @param y The y-coord of the touch event
     * @param isMasterEvent true to test against this modifier's surface; otherwise the surface of a {@link ModifierGroup} source is used
     * @param source The source of the touch event
     * @return true if the coordinates are within the bounds of the modifier surface
     */
    protected boolean isWithinSourceBounds(float x, float y, boolean isMasterEvent, IReceiveMotionEvents source)
    {
        // This modifier's own surface is used for master events and for sources that are not a
        // ModifierGroup. For a group source, the group's surface is used. The result is false when
        // the surface is null, as when detached.
        IHitTestable hitTestable = getModifierSurface();

        if(isMasterEvent)
        {
            hitTestable = getModifierSurface();
        }
        else
        {
            if(source instanceof ModifierGroup)
            {
                ModifierGroup modifierGroup = (ModifierGroup) source;
                hitTestable = modifierGroup.getModifierSurface();
            }
        }

        return hitTestable != null && hitTestable.isPointWithinBounds(x, y);
    }

    protected void onIsEnabledChanged(boolean isEnabled)
    {

    }

    @Override
    public void onParentSurfaceResized(ResizedMessage message)
    {

    }

    @Override
    public void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs args)
    {

    }

    @Override
    public void onRenderableSeriesDrasticallyChanged(IIxveVioSurface source)
    {

    }

    @Override
    public void onXAxesCollectionChanged(CollectionChangedEventArgs args)
    {

    }

    @Override
    public void onXAxesDrasticallyChanged(IIxveVioSurface source)
    {

    }

    @Override
    public void onYAxesCollectionChanged(CollectionChangedEventArgs args)
    {

    }

    @Override
    public void onYAxesDrasticallyChanged(IIxveVioSurface source)
    {

    }

    @Override
    public void onRenderSurfaceRendered(RenderedMessage message)
    {

    }

    @Override
    public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs args)
    {

    }

    @Override
    public void onTouch(ModifierTouchEventArgs args)
    {

    }

    /**
     * Changing the tag changes which group child getMasterModifier will pair with this modifier.
     */
    public void setEventsGroupTag(String eventsGroupTag)
    {
        this.eventsGroupTag = eventsGroupTag;
    }

    @Override
    public final void setIsEnabled(boolean isEnabled)
    {
        // The change hook runs only on an actual change, never for a repeated value.
        if (this.isEnabled == isEnabled)
            return;

        this.isEnabled = isEnabled;
        onIsEnabledChanged(isEnabled);
    }

    /**
     * Set to true to receive motion events which have already been handled.
     * @param receiveHandledEvents Should this modifier receive already handled events
     */
    public final void setReceiveHandledEvents(boolean receiveHandledEvents)
    {
        this.receiveHandledEvents = receiveHandledEvents;
    }
}
