package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.ViewGroup;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.core.common.Action2;

/**
 * A tooltip view showing one series' values at a hit-test point.
 */
public interface ISeriesTooltip extends IThemeable {
    /** The series whose values are shown. */
    IRenderableSeries getRenderableSeries();

    /** The series info the tooltip shows. */
    SeriesInfo getSeriesInfo();

    /** Fills the series info from a hit test and refreshes the shown text. */
    void update(HitTestInfo hitTestInfo, boolean useInterpolation);

    /**
     * Writes the tooltip's anchor (the hit point) into point, then calls
     * positioner.execute(tooltipView, point).
     */
    void updateTooltip(Action2 positioner, PointF point);

    /** Adds the tooltip view to the container unless it is already there. */
    void placeInto(ViewGroup container);

    /** Removes the tooltip view from the container if it is there. */
    void removeFrom(ViewGroup container);

    /** Clears the series info. */
    void clear();

    /** Draws what the tooltip shows on the chart itself, such as a marker at the hit point. */
    void onDrawTooltipOverlay(Canvas canvas);
}
