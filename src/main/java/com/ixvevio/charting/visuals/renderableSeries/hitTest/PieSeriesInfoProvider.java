/*
 * Supplies series info and tooltips for pie series, accepting only PieRenderableSeries; each info
 * wraps the attached series.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.PieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.IPieSeriesTooltip;

/**
 * Series info provider of PieRenderableSeries.
 */
public class PieSeriesInfoProvider extends PieSeriesInfoProviderBase {
    @Override
    protected boolean isOfValidType(IPieRenderableSeries series) {
        // instanceof is false for null, so a null series is rejected too.
        return series instanceof PieRenderableSeries;
    }

    @Override
    protected PieSeriesInfo getSeriesInfoInternal() {
        return new PieSeriesInfo(renderableSeries);
    }

    @Override
    protected IPieSeriesTooltip getSeriesTooltipInternal(Context context, PieSeriesInfo seriesInfo, Class modifierType) {
        // The lambda implements the single method getSeriesInfo, returning the given info, and
        // ignores context and modifierType.
        return () -> seriesInfo;
    }
}
