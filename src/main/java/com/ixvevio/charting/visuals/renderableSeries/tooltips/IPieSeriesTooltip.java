package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieSeriesInfo;

/**
 * Tooltip of a pie series.
 */
public interface IPieSeriesTooltip {
    /**
     * @return the info of the hit segment the tooltip shows
     */
    PieSeriesInfo getSeriesInfo();
}
