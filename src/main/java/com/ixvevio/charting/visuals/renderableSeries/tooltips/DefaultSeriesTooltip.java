package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.ViewGroup;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.TooltipBase;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.OhlcSeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.UniformHeatmapSeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo;
import com.ixvevio.core.common.Action2;

/**
 * The default series tooltip: the series name and its values at the hit on a background of the
 * series colour, anchored at the hit point, where its overlay draws a dot.
 */
public class DefaultSeriesTooltip extends TooltipBase implements ISeriesTooltip {
    private final SeriesInfo seriesInfo;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;

    /**
     * @param context    the context of the series
     * @param seriesInfo the info the tooltip shows and updates
     */
    public DefaultSeriesTooltip(Context context, SeriesInfo seriesInfo) {
        super(context);
        this.seriesInfo = seriesInfo;
        final float density = context.getResources().getDisplayMetrics().density;
        markerRadius = 4 * density;
        final int padding = Math.round(4 * density);
        setPadding(padding, padding, padding, padding);
    }

    /** Takes the theme's tooltip text style. */
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        themeProvider.getAxisTooltipTextStyle().initTextView(this);
    }

    /** {@inheritDoc} */
    @Override
    public IRenderableSeries getRenderableSeries() {
        return seriesInfo.getRenderableSeries();
    }

    /** {@inheritDoc} */
    @Override
    public SeriesInfo getSeriesInfo() {
        return seriesInfo;
    }

    /** {@inheritDoc} */
    @Override
    public void update(HitTestInfo hitTestInfo, boolean useInterpolation) {
        seriesInfo.update(hitTestInfo, useInterpolation);
        setBackgroundColor(seriesInfo.seriesColor);
        setText(formatSeriesInfo());
        requestLayout();
        invalidate();
    }

    /** The text shown: the series name, then the values of the kind of info shown. */
    protected CharSequence formatSeriesInfo() {
        final StringBuilder text = new StringBuilder();
        if (seriesInfo.seriesName != null) text.append(seriesInfo.seriesName).append('\n');
        if (seriesInfo instanceof XySeriesInfo) {
            final XySeriesInfo info = (XySeriesInfo) seriesInfo;
            text.append("X: ").append(info.getFormattedXValue()).append("\nY: ").append(info.getFormattedYValue());
        } else if (seriesInfo instanceof OhlcSeriesInfo) {
            final OhlcSeriesInfo info = (OhlcSeriesInfo) seriesInfo;
            text.append("X: ").append(info.getFormattedXValue()).append("\nO: ").append(info.getFormattedOpenValue())
                    .append("\nH: ").append(info.getFormattedHighValue()).append("\nL: ").append(info.getFormattedLowValue())
                    .append("\nC: ").append(info.getFormattedCloseValue());
        } else if (seriesInfo instanceof UniformHeatmapSeriesInfo) {
            final UniformHeatmapSeriesInfo info = (UniformHeatmapSeriesInfo) seriesInfo;
            text.append("X: ").append(info.getFormattedXValue()).append("\nY: ").append(info.getFormattedYValue())
                    .append("\nZ: ").append(info.zValue);
        }
        return text;
    }

    /** {@inheritDoc} */
    @Override
    public void updateTooltip(Action2 positioner, PointF point) {
        point.set(seriesInfo.xyCoordinate);
        positioner.execute(this, point);
    }

    /** {@inheritDoc} */
    @Override
    public void placeInto(ViewGroup container) {
        if (getParent() == null) {
            container.addView(this);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void removeFrom(ViewGroup container) {
        container.removeView(this);
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        seriesInfo.clear();
    }

    /** Draws a dot of the series colour at the hit point. */
    @Override
    public void onDrawTooltipOverlay(Canvas canvas) {
        markerPaint.setColor(seriesInfo.seriesColor);
        canvas.drawCircle(seriesInfo.xyCoordinate.x, seriesInfo.xyCoordinate.y, markerRadius, markerPaint);
    }
}
