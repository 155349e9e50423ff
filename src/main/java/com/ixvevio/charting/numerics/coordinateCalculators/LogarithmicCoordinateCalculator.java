package com.ixvevio.charting.numerics.coordinateCalculators;

/**
 * Maps values linearly in log space. The range lies on one side of zero; a negative range maps
 * its absolute values, keeping the sign.
 */
class LogarithmicCoordinateCalculator extends NumericCoordinateCalculator implements ILogarithmicCoordinateCalculator {
    private final double logBase;
    private final double sign;

    LogarithmicCoordinateCalculator(double min, double max, double length, double offset, boolean flip, double logBase) {
        super(log(min, logBase), log(max, logBase), length, offset, flip);
        this.logBase = logBase;
        this.sign = Math.signum(min);
    }

    private static double log(double value, double logBase) {
        return Math.log(Math.abs(value)) / Math.log(logBase);
    }

    @Override
    public float getCoordinate(double dataValue) {
        return super.getCoordinate(log(dataValue, logBase));
    }

    @Override
    public double getDataValue(float pixelCoordinate) {
        return sign * Math.pow(logBase, super.getDataValue(pixelCoordinate));
    }

    @Override
    public double getLogarithmicBase() {
        return logBase;
    }
}
