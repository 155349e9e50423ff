package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.framework.IAttachable;

/**
 * Makes the series info and tooltips of the series it is attached to.
 */
public interface ISeriesInfoProvider extends IAttachable {
    /**
     * Returns a new series info for the series.
     */
    SeriesInfo getSeriesInfo();

    /**
     * Returns a new tooltip for the series, for a TooltipModifier.
     */
    ISeriesTooltip getSeriesTooltip();

    /**
     * Returns a new tooltip for the series, for the given modifier type.
     */
    ISeriesTooltip getSeriesTooltip(Class modifierType);
}
