package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.IMath;

/**
 * A range of Comparable values from min to max that tells its observers when it changes.
 */
public interface IRange {
    /**
     * Returns the lower end.
     */
    Comparable getMin();

    /**
     * Returns the upper end.
     */
    Comparable getMax();

    /**
     * Sets the lower end.
     */
    void setMin(Comparable min);

    /**
     * Sets the upper end.
     */
    void setMax(Comparable max);

    /**
     * Returns true when min is not above max.
     */
    boolean getIsMinMaxValid();

    /**
     * Returns the math of the value type.
     */
    IMath getMath();

    /**
     * Returns true when both ends are defined values.
     */
    boolean getIsDefined();

    /**
     * Returns true when the span is zero.
     */
    boolean getIsZero();

    /**
     * Returns max minus min.
     */
    Comparable getDiff();

    /**
     * Returns the lower end as a double.
     */
    double getMinAsDouble();

    /**
     * Returns the upper end as a double.
     */
    double getMaxAsDouble();

    /**
     * Takes both ends of the other range.
     */
    void set(IRange other);

    /**
     * Widens this range to take in the other range.
     */
    void union(IRange other);

    /**
     * Widens this range to take in min and max.
     */
    void union(Comparable min, Comparable max);

    /**
     * Sets both ends, notifying only when one differs.
     */
    void setMinMax(Comparable min, Comparable max);

    /**
     * Sets both ends from doubles, clamped to the limit range.
     */
    void setMinMaxWithLimit(double min, double max, IRange limit);

    /**
     * Sets both ends from doubles.
     */
    void setMinMaxDouble(double min, double max);

    /**
     * Sets both ends from doubles and always notifies.
     */
    void setMinMaxDoubleForced(double min, double max);

    /**
     * Clips the ends the mode names to the other range.
     */
    void clipTo(IRange range, RangeClipMode clipMode);

    /**
     * Clips both ends to the other range.
     */
    void clipTo(IRange range);

    /**
     * Moves min down and max up by the given fractions of the span.
     */
    void growBy(double min, double max);

    /**
     * Adds an observer told of every change.
     */
    void addRangeChangeObserver(IRangeChangeObserver observer);

    /**
     * Removes an observer.
     */
    void removeRangeChangeObserver(IRangeChangeObserver observer);

    /**
     * Returns a copy of the same class with the same ends and no observers.
     */
    IRange clone();
}
