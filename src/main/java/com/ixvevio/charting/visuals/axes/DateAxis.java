/*
 * Axis whose values are Date objects, with date ticks, date labels and a date range helper
 * installed at construction. Zoom limits are compared against the span of a range in milliseconds.
 * Built from a context alone, the axis starts with a range from one day before to one day after
 * the moment of construction.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvevio.charting.numerics.labelProviders.DateLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.DateTickProvider;
import com.ixvevio.charting.visuals.axes.rangeCalculators.DateRangeCalculationHelper;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.IRange;

import java.util.Date;

/**
 * An axis that displays time information.
 */
public class DateAxis extends AxisBase {
    public DateAxis(Context context) {
        this(createDefaultRange(), new AxisModifierSurface(context));
    }

    protected DateAxis(@NonNull IRange initialRange, @NonNull IAxisModifierSurface axisModifierSurface) {
        super(initialRange, axisModifierSurface);

        // The default label pattern prints a two-digit day, an abbreviated month name and a
        // four-digit year.
        textFormattingProperty.setWeakValue("dd MMM yyyy");

        minorsPerMajorProperty.setWeakValue(5);

        setTickProvider(new DateTickProvider());

        setLabelProvider(new DateLabelProvider());

        setRangeCalculationHelper(new DateRangeCalculationHelper());
    }

    @Override
    protected Class getType() {
        return Date.class;
    }

    @Override
    protected Class getVisibleRangeType() {
        return DateRange.class;
    }

    @Override
    protected Class getZoomConstrainType() {
        // Zoom limits are Long values so they can be compared with the millisecond span checked
        // below.
        return Long.class;
    }

    @Override
    protected boolean isZoomConstrainSatisfied(final IRange range) {
        final Comparable minZoomConstrain = getMinimalZoomConstrain();
        final Comparable maxZoomConstrain = getMaximumZoomConstrain();
        // The span is read as a Date whose getTime gives milliseconds, and a null limit is
        // skipped; a minimum of 3600000 rejects any range shorter than one hour.
        return (minZoomConstrain == null ||
                ComparableUtil.toDouble(((Date) range.getDiff()).getTime())
                        >= ComparableUtil.toDouble(minZoomConstrain)) &&
                (maxZoomConstrain == null ||
                        ComparableUtil.toDouble(((Date) range.getDiff()).getTime())
                                <= ComparableUtil.toDouble(maxZoomConstrain));
    }

    /**
     * Both ends come from one reading of the clock, so the range is centered on that moment and
     * exactly twice fromDays(1) wide.
     */
    private static DateRange createDefaultRange() {
        final Date now = new Date();
        final Date start = new Date(now.getTime() - DateIntervalUtil.fromDays(1));
        final Date end = new Date(now.getTime() + DateIntervalUtil.fromDays(1));
        return new DateRange(start, end);
    }
}
