package com.ixvevio.charting.numerics.coordinateCalculators;

/**
 * Converts between data values and pixel coordinates along an axis.
 */
public interface ICoordinateCalculator {
    /** The pixel coordinate of a data value. */
    float getCoordinate(double dataValue);

    /** The data value at a pixel coordinate. */
    double getDataValue(float pixelCoordinate);
}
