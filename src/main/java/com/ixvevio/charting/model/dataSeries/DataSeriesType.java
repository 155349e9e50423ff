package com.ixvevio.charting.model.dataSeries;

/**
 * The kinds of data series.
 */
public enum DataSeriesType {
    /** X and one Y value per point. */
    Xy,
    /** X and two Y values per point. */
    Xyy,
    /** X with open, high, low and close values per point. */
    Ohlc,
    /** A grid of Z values at evenly spaced X and Y values. */
    UniformHeatmap
}
