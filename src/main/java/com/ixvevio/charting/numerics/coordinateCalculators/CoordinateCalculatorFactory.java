package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.charting.visuals.axes.AxisParams;

/**
 * Builds the coordinate calculators of the axes.
 */
public final class CoordinateCalculatorFactory {
    private CoordinateCalculatorFactory() {
    }

    /** A linear calculator over the visible range. */
    public static ICoordinateCalculator createNumericCalculator(AxisParams axisParams, double axisLength, double offset) {
        return new NumericCoordinateCalculator(axisParams.visibleMin, axisParams.visibleMax, axisLength, offset, axisParams.flipCoordinates);
    }

    /** A calculator over data point indices: linear in the index. */
    public static ICoordinateCalculator createCategoryCalculator(AxisParams axisParams, double axisLength, double offset) {
        return createNumericCalculator(axisParams, axisLength, offset);
    }

    /** A calculator linear in the logarithm of the given base. */
    public static ICoordinateCalculator createLogarithmicCalculator(AxisParams axisParams, double axisLength, double offset, double logBase) {
        return new LogarithmicCoordinateCalculator(axisParams.visibleMin, axisParams.visibleMax, axisLength, offset, axisParams.flipCoordinates, logBase);
    }
}
