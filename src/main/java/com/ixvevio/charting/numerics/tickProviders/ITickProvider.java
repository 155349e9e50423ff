package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.IAxisProviderBase;

/**
 * Gives the tick values of the attached axis.
 */
public interface ITickProvider extends IAxisProviderBase {
    /**
     * Returns the major and minor ticks of the attached axis' visible range.
     */
    AxisTicks getTicks();
}
