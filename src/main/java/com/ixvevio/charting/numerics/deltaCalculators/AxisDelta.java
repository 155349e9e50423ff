package com.ixvevio.charting.numerics.deltaCalculators;

/**
 * A mutable minor and major delta pair; arguments are always in the order (minor, major).
 */
public class AxisDelta implements IAxisDelta {
    private Comparable minorDelta;
    private Comparable majorDelta;

    /**
     * Creates a delta with the given minor and major steps.
     */
    public AxisDelta(Comparable minorDelta, Comparable majorDelta) {
        setMinorMajorDelta(minorDelta, majorDelta);
    }

    /**
     * Sets both steps.
     */
    public final void setMinorMajorDelta(Comparable minorDelta, Comparable majorDelta) {
        this.minorDelta = minorDelta;
        this.majorDelta = majorDelta;
    }

    @Override
    public final Comparable getMinorDelta() {
        return minorDelta;
    }

    @Override
    public final Comparable getMajorDelta() {
        return majorDelta;
    }
}
