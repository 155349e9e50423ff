/*
 * Base for providers of pie tooltip data. attachTo fetches the pie series and keeps it only if the
 * subclass's isOfValidType accepts it, and detach drops it. Subclasses build the PieSeriesInfo and
 * the tooltip; getSeriesTooltip takes the context from the attached series and hands it and the
 * info to them, defaulting to PieChartTooltipModifier as the modifier type.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.PieChartTooltipModifier;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.IPieSeriesTooltip;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public abstract class PieSeriesInfoProviderBase implements IPieSeriesInfoProvider {

    protected IPieRenderableSeries renderableSeries;

    @Override
    public void attachTo(@NonNull IServiceContainer serviceContainer) {
        this.renderableSeries = validateSeries(serviceContainer.getService(IPieRenderableSeries.class));
    }

    private IPieRenderableSeries validateSeries(IPieRenderableSeries renderableSeries) {
        // isOfValidType also receives null, so subclasses must handle a null series; a non-null
        // series it rejects throws UnsupportedOperationException naming both class names.
        if (isOfValidType(renderableSeries))
            return renderableSeries;
        else if (renderableSeries != null)
            throw new UnsupportedOperationException(String.format(
                    "%s is not supported by %s type",
                    renderableSeries.getClass().getSimpleName(),
                    this.getClass().getSimpleName()));

        // Reached only for a null series that isOfValidType rejects, which leaves the provider
        // unattached.
        return null;
    }

    @Override
    public void detach() {
        renderableSeries = null;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is tracked by the series reference alone, so a null result from
        // validateSeries means not attached.
        return renderableSeries != null;
    }

    @Override
    public final PieSeriesInfo getSeriesInfo(){
        return getSeriesInfoInternal();
    }

    protected abstract boolean isOfValidType(IPieRenderableSeries series);

    protected abstract PieSeriesInfo getSeriesInfoInternal();

    @Override
    public final IPieSeriesTooltip getSeriesTooltip() {
        return getSeriesTooltip(PieChartTooltipModifier.class);
    }

    /**
     * Requires an attached series, since renderableSeries is used first; a null context fails
     * Guard.notNull only after getSeriesInfoInternal has already run.
     */
    public final IPieSeriesTooltip getSeriesTooltip(Class modifierType) {
        Context context = renderableSeries.getContext();
        PieSeriesInfo seriesInfo = getSeriesInfoInternal();
        Guard.notNull(context, "context");
        return getSeriesTooltipInternal(context, seriesInfo, modifierType);
    }

    protected abstract IPieSeriesTooltip getSeriesTooltipInternal(Context context, PieSeriesInfo seriesInfo, Class modifierType);
}
