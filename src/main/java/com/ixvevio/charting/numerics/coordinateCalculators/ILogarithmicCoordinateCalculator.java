package com.ixvevio.charting.numerics.coordinateCalculators;

/**
 * A coordinate calculator on a logarithmic scale.
 */
public interface ILogarithmicCoordinateCalculator extends ICoordinateCalculator {
    /** The base of the logarithm. */
    double getLogarithmicBase();
}
