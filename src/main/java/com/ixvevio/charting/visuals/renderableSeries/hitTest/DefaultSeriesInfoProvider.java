package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.FastUniformHeatmapRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.OhlcRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.DefaultSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

/**
 * The series info provider of every series: it accepts any series and makes the info that fits
 * it (OHLC, heatmap, or X and Y values) and a default tooltip showing that info.
 */
public class DefaultSeriesInfoProvider extends SeriesInfoProviderBase {

    /**
     * Accepts every series but null.
     */
    @Override
    protected boolean isOfValidType(IRenderableSeries series) {
        return series != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SeriesInfo getSeriesInfoInternal() {
        if (renderableSeries instanceof OhlcRenderableSeriesBase) {
            return new OhlcSeriesInfo((OhlcRenderableSeriesBase) renderableSeries);
        }
        if (renderableSeries instanceof FastUniformHeatmapRenderableSeries) {
            return new UniformHeatmapSeriesInfo((FastUniformHeatmapRenderableSeries) renderableSeries);
        }
        return new XySeriesInfo(renderableSeries);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, SeriesInfo seriesInfo, Class modifierType) {
        return new DefaultSeriesTooltip(context, seriesInfo);
    }
}
