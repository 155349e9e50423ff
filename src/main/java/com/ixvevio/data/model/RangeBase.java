/*
 * Stores a range's min and max as Comparable values, does arithmetic through an injected math
 * object, and tells registered observers after each change. Every setter ends in a direct
 * assignment followed by a notification carrying old ends, new ends and a change code (0 both, 1
 * max, 2 min). Double-valued setters convert through the math object first, while union, set and
 * clipping all end in setMinMax, which skips the update when nothing differs. Changes to and walks
 * of the observer list hold this object's lock.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.numerics.math.IMath;

import java.util.ArrayList;
import java.util.Objects;

public abstract class RangeBase implements IRange {
    /**
     * Converts between doubles and the stored type and computes the span; each subclass passes in
     * its own.
     */
    protected final IMath math;

    /**
     * Keeps observers in registration order; addRangeChangeObserver keeps duplicates out.
     */
    private final ArrayList<IRangeChangeObserver> observers = new ArrayList<>();

    /**
     * The setters do not keep the ends ordered; getIsMinMaxValid reports whether min <= max.
     */
    private Comparable min;
    private Comparable max;

    protected RangeBase(RangeBase range, IMath math) {
        // Copies the other range's end references but not its observers.
        this(range.min, range.max, math);
    }

    protected RangeBase(Comparable min, Comparable max, IMath math) {
        // Stores the given ends as they are, with no ordering check.
        this.max = max;
        this.min = min;
        this.math = math;
    }

    @Override
    public final Comparable getMin() {
        return min;
    }

    @Override
    public final Comparable getMax() {
        return max;
    }

    @Override
    public final boolean getIsMinMaxValid() {
        return min.compareTo(this.max) <= 0;
    }

    public final boolean isValueWithinRange(Comparable value) {
        // Both ends are inclusive: for [2, 8], both 2 and 8 are within, and 9 is not.
        return min.compareTo(value) <= 0 && max.compareTo(value) >= 0;
    }

    @Override
    public final IMath getMath() {
        return math;
    }

    @Override
    public boolean getIsDefined() {
        // A range is defined when both ends pass the utility check; IndexRange adds a non-negative
        // rule on top.
        return ComparableUtil.isDefined(min) && ComparableUtil.isDefined(max);
    }

    @Override
    public final void setMax(Comparable max) {
        // Setting an equal value does nothing and sends no notification.
        if (Objects.equals(this.max, max)) {
            return;
        }

        Comparable oldValue = this.max;

        this.max = max;

        Comparable min = this.min;

        // change code 1: max changed
        notifyRangeChanged(min, oldValue, min, max, 1);
    }

    @Override
    public final void setMin(Comparable min) {
        if (Objects.equals(this.min, min)) {
            return;
        }

        Comparable oldValue = this.min;

        this.min = min;

        Comparable max = this.max;

        // change code 2: min changed
        notifyRangeChanged(oldValue, max, min, max, 2);
    }

    @Override
    public final void set(IRange other) {
        // Copies the other range's ends through setMinMax, so no event fires if they already
        // match.
        setMinMax(other.getMin(), other.getMax());
    }

    @Override
    public final void union(IRange other) {
        union(other.getMin(), other.getMax());
    }

    @Override
    public final void union(Comparable min, Comparable max) {
        // Widens to cover both ranges, so [2, 5] united with [4, 9] becomes [2, 9].
        setMinMax(ComparableUtil.min(this.min, min), ComparableUtil.max(this.max, max));
    }


    @Override
    public final void setMinMax(Comparable min, Comparable max) {
        // Only a change in at least one end triggers the forced update and its code-0
        // notification.
        if (!Objects.equals(this.min, min) || !Objects.equals(this.max, max)) {
            setMinMaxForced(min, max);
        }
    }

    @Override
    public final void setMinMaxWithLimit(double min, double max, IRange limit) {
        // Clamps the requested ends to the limit's ends, so 5 to 50 within a limit of [0, 20]
        // becomes 5 to 20. A request of 30 to 40 becomes 30 to 20, with min above max.
        min =  Math.max(min, limit.getMinAsDouble());
        max = Math.min(max, limit.getMaxAsDouble());
        setMinMaxDouble(min, max);
    }

    @Override
    public abstract IRange clone();

    @Override
    public final void setMinMaxDouble(double min, double max) {
        // Converts each double into the stored type through the math object before the usual
        // equality check.
        setMinMax((Comparable) math.fromDouble(min), (Comparable) math.fromDouble(max));
    }

    @Override
    public final void setMinMaxDoubleForced(double min, double max) {
        // Works like setMinMaxDouble but always notifies, even when nothing changed.
        setMinMaxForced((Comparable) math.fromDouble(min), (Comparable) math.fromDouble(max));
    }

    /**
     * Assigns both ends with no ordering or equality check and always notifies observers with code
     * 0.
     */
    public final void setMinMaxForced(Comparable min, Comparable max) {
        final Comparable oldMin = this.min;
        final Comparable oldMax = this.max;

        this.min = min;
        this.max = max;

        // change code 0: both min and max changed
        notifyRangeChanged(oldMin, oldMax, min, max, 0);
    }

    @Override
    public Comparable getDiff() {
        // Computes the span as max minus min in the stored type.
        return (Comparable) math.substract(max, min);
    }

    @Override
    public boolean getIsZero() {
        // The double and float ranges override this test with a helper instead of comparing to the
        // math zero.
        return getDiff().compareTo(math.getZeroValue()) == 0;
    }

    @Override
    public final void clipTo(IRange range, RangeClipMode clipMode) {
        Comparable min, max;

        // Min mode takes only the bound's min, Max mode takes only its max, and any other mode
        // takes both.
        switch (clipMode) {
            case Min:
                min = range.getMin();
                max = this.max;
                break;
            case Max:
                min = this.min;
                max = range.getMax();
                break;
            default:
                min = range.getMin();
                max = range.getMax();
                break;
        }

        // clipMinMax intersects the chosen ends with the current ends.
        clipMinMax(min, max);
    }

    @Override
    public final void clipTo(IRange otherRange) {
        clipMinMax(otherRange.getMin(), otherRange.getMax());
    }

    @Override
    public final void addRangeChangeObserver(IRangeChangeObserver observer) {
        // The guard rejects null observers, and a repeated registration is ignored.
        Guard.notNull(observer, "observer");
        synchronized (this) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    @Override
    public final synchronized void removeRangeChangeObserver(IRangeChangeObserver observer) {
        // Removing an observer that was never added does nothing.
        observers.remove(observer);
    }

    private void clipMinMax(Comparable min, Comparable max) {
        // For example, [0, 10] clipped to [2, 8] gives clippedMax 8 and clippedMin 2, so the result
        // is [2, 8].
        Comparable clippedMax = ComparableUtil.min(this.max, max);
        Comparable clippedMin = ComparableUtil.max(this.min, min);

        // If the current min lies above the bound's max, clipping falls back to the bound's min.
        if (clippedMin.compareTo(max) > 0) {
            clippedMin = min;
        }

        // Likewise, if the bound's max is below the current min, the bound's max is used.
        if (clippedMax.compareTo(this.min) < 0) {
            clippedMax = max;
        }

        // use the clipped values only when they form a valid range
        if (clippedMin.compareTo(clippedMax) <= 0) {
            max = clippedMax;
            min = clippedMin;
        }

        // A range with no overlap, such as [0, 10] clipped to [20, 30], gets clipped ends of 20
        // and 10, which fail the check, so it takes [20, 30] outright.
        setMinMax(min, max);
    }

    private synchronized void notifyRangeChanged(Comparable oldMin, Comparable oldMax, Comparable newMin, Comparable newMax, int changedCode) {
        // The count is read once before the loop, and callbacks run while this object's lock is
        // held.
        int cnt = observers.size();

        for (int i = 0; i < cnt; i++) {
            IRangeChangeObserver observer = observers.get(i);
            observer.onRangeChanged(oldMin, oldMax, newMin, newMax, changedCode);
        }
    }

    @Override
    public String toString() {
        // Calls toString on both ends, so a null end throws.
        return String.format("%s (Min = %s, Max = %s)", getClass().toString(), min.toString(), max.toString());
    }

    @Override
    public int hashCode() {
        // The hash is built from both ends to match equals; observers take no part.
        return 31 * max.hashCode() + min.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requiring the exact class means an IntegerRange never equals an IndexRange, even with
        // the same ends.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RangeBase otherRange = (RangeBase) obj;

        return max.equals(otherRange.max) && min.equals(otherRange.min);
    }
}
