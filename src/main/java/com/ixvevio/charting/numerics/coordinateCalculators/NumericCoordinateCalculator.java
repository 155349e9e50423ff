/*
 * Converts between data values and pixels through the fraction of the way from min to max.
 * getCoordinate scales that fraction by length and adds offset; getDataValue undoes the same
 * steps.
 */
package com.ixvevio.charting.numerics.coordinateCalculators;

/**
 * Maps values linearly: min to offset and max to offset + length, or the reverse when flipped.
 */
class NumericCoordinateCalculator implements ICoordinateCalculator {
    private final double min;
    private final double max;
    private final double length;
    private final double offset;
    private final boolean flip;

    NumericCoordinateCalculator(double min, double max, double length, double offset, boolean flip) {
        this.min = min;
        this.max = max;
        this.length = length;
        this.offset = offset;
        this.flip = flip;
    }

    @Override
    public float getCoordinate(double dataValue) {
        // With min 0, max 100, length 200 and offset 10, the value 25 gives fraction 0.25 and
        // pixel 60, or pixel 160 when flipped.
        final double fraction = (dataValue - min) / (max - min);
        return (float) (offset + length * (flip ? 1 - fraction : fraction));
    }

    @Override
    public double getDataValue(float pixelCoordinate) {
        final double fraction = (pixelCoordinate - offset) / length;
        return min + (max - min) * (flip ? 1 - fraction : fraction);
    }
}
