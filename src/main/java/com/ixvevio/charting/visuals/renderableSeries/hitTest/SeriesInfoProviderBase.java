/*
 * Base for providers of tooltip data for a cartesian series. attachTo keeps the series from the
 * service container only if the subclass's isOfValidType accepts it. Subclasses build the
 * SeriesInfo and the tooltip, and getSeriesTooltip supplies the series' context and defaults the
 * modifier type to TooltipModifier.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.TooltipModifier;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public abstract class SeriesInfoProviderBase implements ISeriesInfoProvider {

    protected IRenderableSeries renderableSeries;

    @Override
    public void attachTo(@NonNull IServiceContainer serviceContainer) {
        // The series is validated before it is stored, so an unsupported series type fails here at
        // attach time.
        this.renderableSeries = validateSeries(serviceContainer.getService(IRenderableSeries.class));
    }

    private IRenderableSeries validateSeries(IRenderableSeries renderableSeries) {
        // isOfValidType also receives null; a non-null series it rejects throws
        // UnsupportedOperationException naming the series class and this provider class.
        if (isOfValidType(renderableSeries))
            return renderableSeries;
        else if (renderableSeries != null)
            throw new UnsupportedOperationException(String.format(
                    "%s is not supported by %s type",
                    renderableSeries.getClass().getSimpleName(),
                    this.getClass().getSimpleName()));

        // A null series that isOfValidType rejects is stored as null, leaving isAttached false.
        return null;
    }

    @Override
    public void detach() {
        renderableSeries = null;
    }

    @Override
    public final boolean isAttached() {
        // No separate flag: a null series reference means the provider is not attached.
        return renderableSeries != null;
    }

    @Override
    public final SeriesInfo getSeriesInfo(){
        return getSeriesInfoInternal();
    }

    protected abstract boolean isOfValidType(IRenderableSeries series);

    protected abstract SeriesInfo getSeriesInfoInternal();

    @Override
    public final ISeriesTooltip getSeriesTooltip() {
        return getSeriesTooltip(TooltipModifier.class);
    }

    @Override
    public final ISeriesTooltip getSeriesTooltip(Class modifierType) {
        // renderableSeries is used first, so this must only be called while attached.
        Context context = renderableSeries.getContext();
        SeriesInfo seriesInfo = getSeriesInfoInternal();
        // The context is checked only after getSeriesInfoInternal has run.
        Guard.notNull(context, "context");
        return getSeriesTooltipInternal(context, seriesInfo, modifierType);
    }

    protected abstract ISeriesTooltip getSeriesTooltipInternal(Context context, SeriesInfo seriesInfo, Class modifierType);
}
