/*
 * Checks how the numeric, date and logarithmic delta calculators choose minor and major tick
 * steps. Some cases go through axes whose tick providers use these calculators, and others call
 * the calculators directly. The helpers read ticks back as plain double arrays and measure the
 * step between the first two entries, so each axis case needs at least two minor and two major
 * ticks.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixvevio.charting.numerics.tickProviders.AxisTicks;
import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.LogarithmicNumericAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DeltaCalculatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static double[] valuesOf(DoubleValues values) {
        // The copy is cut to size(), so entries past the held values in the backing array are
        // never indexed or compared.
        return Arrays.copyOf(values.getItemsArray(), values.size());
    }

    /** Asserts the steps between the first two minor and the first two major ticks of the axis. */
    private static void assertTickSteps(double minor, double major, AxisBase axis) {
        final AxisTicks ticks = axis.getTickProvider().getTicks();
        // A step is the difference of the first two ticks, within 1e-9; for example, majors 0, 10,
        // 20 give a major step of 10.
        assertEquals(minor, valuesOf(ticks.getMinorTicks())[1] - valuesOf(ticks.getMinorTicks())[0], 1e-9);
        assertEquals(major, valuesOf(ticks.getMajorTicks())[1] - valuesOf(ticks.getMajorTicks())[0], 1e-9);
    }

    private static void assertDelta(double minor, double major, IAxisDelta delta) {
        // The deltas come back untyped, so they are read through Number; date deltas compare as
        // millisecond counts, such as 1000 for one second.
        assertEquals(minor, ((Number) delta.getMinorDelta()).doubleValue(), 1e-9);
        assertEquals(major, ((Number) delta.getMajorDelta()).doubleValue(), 1e-9);
    }

    private static IAxisDelta dateDelta(long spanMs) {
        // Every span starts at the epoch; the 5 matches the 1:5 ratio of minor to major in each
        // delta asserted with this helper.
        return DateDeltaCalculator.instance().getDeltaFromRange(new Date(0), new Date(spanMs), 5);
    }

    @Test
    public void numericDeltaCalculatorPicksNiceMajorAndMinorDeltas() {
        final NumericAxis axis = new NumericAxis(context);
        axis.setVisibleRange(new DoubleRange(0d, 100d));
        // 0..100 with default settings gives majors every 10 and minors every 2, five minors per
        // major.
        assertTickSteps(2, 10, axis);
        axis.setVisibleRange(new DoubleRange(0d, 1d));
        // Shrinking the range by a factor of 100 scales both steps by the same factor.
        assertTickSteps(0.02, 0.1, axis);
    }

    @Test
    public void dateDeltaCalculatorPicksStepsFromItsTable() {
        final DateAxis axis = new DateAxis(context);
        axis.setVisibleRange(new DateRange(new Date(0), new Date(DateIntervalUtil.fromHours(1))));
        // One hour gives 10-minute majors and 2-minute minors.
        assertTickSteps(DateIntervalUtil.fromMinutes(2), DateIntervalUtil.fromMinutes(10), axis);
        axis.setVisibleRange(new DateRange(new Date(0), new Date(DateIntervalUtil.fromDays(1))));
        // One day gives 4-hour majors but 1-hour minors, a 1:4 split, so the minor step is not
        // always a fifth of the major.
        assertTickSteps(DateIntervalUtil.fromHours(1), DateIntervalUtil.fromHours(4), axis);
    }

    @Test
    public void logarithmicDeltaCalculatorGivesDeltasInDecadesOfItsBase() {
        final LogarithmicNumericAxis axis = new LogarithmicNumericAxis(context);
        axis.setVisibleRange(new DoubleRange(1d, 1000d));
        // Base 10 over 1..1000 gives one major per decade.
        assertArrayEquals(new double[]{1, 10, 100, 1000}, valuesOf(axis.getTickProvider().getTicks().getMajorTicks()), 1e-9);
        // 20 decades of base 2 over about 8 ticks: a major every 2 decades, a minor every 0.4
        axis.setLogarithmicBase(2);
        axis.setVisibleRange(new DoubleRange(1d, Math.pow(2, 20)));
        final AxisTicks ticks = axis.getTickProvider().getTicks();
        // Majors start at 1 and step 2 decades of base 2, so the second one is 2^2 = 4.
        assertEquals(4d, valuesOf(ticks.getMajorTicks())[1], 1e-9);
        // Minors step 0.4 decades, so the second one is 2^0.4, about 1.32.
        assertEquals(Math.pow(2, 0.4), valuesOf(ticks.getMinorTicks())[1], 1e-9);
    }

    @Test
    public void logarithmicTicksKeepWholeDecadesAndAscendForNegativeRanges() {
        final LogarithmicNumericAxis axis = new LogarithmicNumericAxis(context);
        axis.setVisibleRange(new DoubleRange(1d, 10d));
        // Majors fall only on whole decades, so 1..10 in base 10 yields just its two ends.
        assertArrayEquals(new double[]{1, 10}, valuesOf(axis.getTickProvider().getTicks().getMajorTicks()), 1e-9);
        axis.setLogarithmicBase(2);
        // A range wholly below zero is accepted; in base 2 its majors run -16, -8, -4, -2, -1,
        // from the most negative upward.
        axis.setVisibleRange(new DoubleRange(-16d, -1d));
        assertArrayEquals(new double[]{-16, -8, -4, -2, -1}, valuesOf(axis.getTickProvider().getTicks().getMajorTicks()), 1e-9);
    }

    @Test(expected = IllegalArgumentException.class)
    public void numericDeltaRefusesZeroMinorsPerMajor() {
        // The third argument is the number of minors per major, and 0 must raise
        // IllegalArgumentException.
        NumericDeltaCalculator.instance().getDeltaFromRange(0d, 100d, 0, 8);
    }

    @Test
    public void dateDeltaFallsBackOutsideTheTable() {
        // majors of 1 or 2 s have no minor two entries below: computed from the raw span
        assertDelta(200, 1000, dateDelta(DateIntervalUtil.fromSeconds(10)));
        // beyond 8 x 10 years the span is computed in whole years
        assertDelta(DateIntervalUtil.fromYears(2), DateIntervalUtil.fromYears(10), dateDelta(DateIntervalUtil.fromYears(81)));
        // A zero-length span yields zero for both deltas rather than an exception.
        assertDelta(0, 0, dateDelta(0));
    }
}
