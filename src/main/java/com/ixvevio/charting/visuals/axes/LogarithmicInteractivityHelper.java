/*
 * Zooms a range in log space and writes the result back into it. Each end becomes an exponent of
 * the calculator's base, the ends are moved apart by fractions of the distance between those
 * exponents, and the results are raised back to the base.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.ILogarithmicCoordinateCalculator;
import com.ixvevio.data.model.IRange;

/**
 * Zooms ranges in log space, so equal fractions give equal numbers of decades.
 */
public class LogarithmicInteractivityHelper implements IAxisInteractivityHelper {
    private final ILogarithmicCoordinateCalculator coordinateCalculator;

    /** A helper zooming in the calculator's base. */
    public LogarithmicInteractivityHelper(ILogarithmicCoordinateCalculator coordinateCalculator) {
        this.coordinateCalculator = coordinateCalculator;
    }

    @Override
    public void zoomBy(IRange range, double minFraction, double maxFraction) {
        final double base = coordinateCalculator.getLogarithmicBase();
        final double min = range.getMinAsDouble();
        // The sign of min is put on both new ends, so a range with both ends negative is zoomed by
        // magnitude and stays negative.
        final double sign = Math.signum(min);
        final double logMin = Math.log(Math.abs(min)) / Math.log(base);
        final double logMax = Math.log(Math.abs(range.getMaxAsDouble())) / Math.log(base);
        // diff counts decades in base 10: for 1 to 100 with fractions 0.5 and 0.5, logMin 0 and
        // logMax 2 give diff 2, and the range becomes 0.1 to 1000.
        final double diff = logMax - logMin;
        range.setMinMaxDouble(sign * Math.pow(base, logMin - diff * minFraction),
                sign * Math.pow(base, logMax + diff * maxFraction));
    }
}
