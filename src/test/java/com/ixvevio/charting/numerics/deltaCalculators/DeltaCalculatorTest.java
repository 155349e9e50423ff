package com.ixvevio.charting.numerics.deltaCalculators;

import static org.junit.Assert.assertEquals;

import com.ixvevio.core.utility.DateIntervalUtil;

import org.junit.Test;

import java.util.Date;

public class DeltaCalculatorTest {
    private static void assertDelta(double minor, double major, IAxisDelta delta) {
        assertEquals(minor, ((Number) delta.getMinorDelta()).doubleValue(), 1e-9);
        assertEquals(major, ((Number) delta.getMajorDelta()).doubleValue(), 1e-9);
    }

    private static IAxisDelta dateDelta(long spanMs) {
        return DateDeltaCalculator.instance().getDeltaFromRange(new Date(0), new Date(spanMs), 5);
    }

    @Test
    public void numericDeltaCalculatorPicksNiceMajorAndMinorDeltas() {
        final NumericDeltaCalculator calculator = NumericDeltaCalculator.instance();
        assertDelta(2, 10, calculator.getDeltaFromRange(0d, 100d, 5, 8));
        assertDelta(0.02, 0.1, calculator.getDeltaFromRange(0d, 1d, 5, 8));
    }

    @Test(expected = IllegalArgumentException.class)
    public void numericDeltaRefusesZeroMinorsPerMajor() {
        NumericDeltaCalculator.instance().getDeltaFromRange(0d, 100d, 0, 8);
    }

    @Test
    public void dateDeltaCalculatorPicksStepsFromItsTable() {
        assertDelta(DateIntervalUtil.fromMinutes(2), DateIntervalUtil.fromMinutes(10), dateDelta(DateIntervalUtil.fromHours(1)));
        assertDelta(DateIntervalUtil.fromHours(1), DateIntervalUtil.fromHours(4), dateDelta(DateIntervalUtil.fromDays(1)));
    }

    @Test
    public void dateDeltaFallsBackOutsideTheTable() {
        // majors of 1 or 2 s have no minor two entries below: computed from the raw span
        assertDelta(200, 1000, dateDelta(DateIntervalUtil.fromSeconds(10)));
        // beyond 8 x 10 years the span is computed in whole years
        assertDelta(DateIntervalUtil.fromYears(2), DateIntervalUtil.fromYears(10), dateDelta(DateIntervalUtil.fromYears(81)));
        assertDelta(0, 0, dateDelta(0));
    }

    @Test
    public void logarithmicDeltaCalculatorGivesDeltasInDecadesOfItsBase() {
        final LogarithmicDeltaCalculator calculator = LogarithmicDeltaCalculator.instance();
        assertEquals(10d, calculator.getLogarithmicBase(), 0);
        assertDelta(0.2, 1, calculator.getDeltaFromRange(1d, 1e6, 5, 8));
        // never less than one decade
        assertDelta(0.2, 1, calculator.getDeltaFromRange(1d, 10d, 5, 8));
        try {
            calculator.setLogarithmicBase(2);
            assertEquals(2d, LogarithmicDeltaCalculator.instance().getLogarithmicBase(), 0);
            assertDelta(0.4, 2, calculator.getDeltaFromRange(1d, Math.pow(2, 20), 5, 8));
        } finally {
            calculator.setLogarithmicBase(10);
        }
    }
}
