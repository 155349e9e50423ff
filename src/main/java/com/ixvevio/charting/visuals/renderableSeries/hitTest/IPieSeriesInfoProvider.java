package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.IPieSeriesTooltip;
import com.ixvevio.core.framework.IAttachable;

/**
 * Makes the series info and tooltip of a pie series.
 */
public interface IPieSeriesInfoProvider extends IAttachable {
    /**
     * @return a new info of the attached series
     */
    PieSeriesInfo getSeriesInfo();

    /**
     * @return a tooltip of the attached series
     */
    IPieSeriesTooltip getSeriesTooltip();
}
