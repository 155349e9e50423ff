package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.IAxisProviderBase;

/**
 * Makes axis infos and tooltips for the attached axis.
 */
public interface IAxisInfoProvider extends IAxisProviderBase {
    /** A tooltip of the axis for the given modifier type. */
    IAxisTooltip getAxisTooltip(Class modifierType);
}
