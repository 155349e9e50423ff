package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.numerics.math.IMath;

/**
 * The X values of a data series.
 */
public interface IXDataSeriesValues {
    /**
     * Returns the X values.
     */
    ISmartList getXValues();

    /**
     * Returns the arithmetic of the X value type.
     */
    IMath getXMath();
}
