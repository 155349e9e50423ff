package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISciList;

/**
 * The X, open, high, low and close values of a data series.
 */
public interface IOhlcDataSeriesValues extends IXDataSeriesValues {
    /**
     * Returns the open values.
     */
    ISciList getOpenValues();

    /**
     * Returns the high values.
     */
    ISciList getHighValues();

    /**
     * Returns the low values.
     */
    ISciList getLowValues();

    /**
     * Returns the close values.
     */
    ISciList getCloseValues();
}
