/*
 * Checks mapping between data and pixels, major ticks, range validity and zooming for numeric,
 * date and logarithmic axes. Each axis is laid out to a given size before its coordinate
 * calculator or getDataValue is used, because pixel positions are measured against that size.
 * majorTicks reads tick values from the axis tick provider, cut to the number actually held.
 */
package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AxisTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static double[] majorTicks(AxisBase axis) {
        DoubleValues ticks = axis.getTickProvider().getTicks().getMajorTicks();
        // Copies only size() values, so spare backing entries never enter the comparison.
        return Arrays.copyOf(ticks.getItemsArray(), ticks.size());
    }

    @Test
    public void axesMapDataToPixelsGiveTicksAndHonourConstraints() {
        NumericAxis numeric = new NumericAxis(context);
        numeric.setVisibleRange(new DoubleRange(0d, 100d));
        numeric.layout(0, 0, 200, 30);
        ICoordinateCalculator calculator = numeric.getCurrentCoordinateCalculator();
        // 0..100 over 200 px is 2 px per unit, so 25 maps to 50 px and 150 px maps back to 75.
        assertEquals(50f, calculator.getCoordinate(25), 1e-4);
        assertEquals(75d, (Double) numeric.getDataValue(150f), 1e-9);
        assertArrayEquals(new double[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100}, majorTicks(numeric), 1e-9);

        DateAxis date = new DateAxis(context);
        // The minimal zoom is one hour in milliseconds; a shorter visible range is refused.
        date.setMinimalZoomConstrain(3600000L);
        IRange day = new DateRange(new Date(0), new Date(86400000L));
        date.setVisibleRange(day);
        // Half an hour is under the limit, so this set is ignored and the very same day range
        // object stays.
        date.setVisibleRange(new DateRange(new Date(0), new Date(1800000L)));
        assertSame(day, date.getVisibleRange());
        date.layout(0, 0, 240, 30);
        // 240 px over one day is 6 minutes per pixel, so 120 px is midday, 43200000 ms.
        assertEquals(new Date(43200000L), date.getDataValue(120f));
        // Seven majors over one day match 4-hour steps from 0 to 24 hours.
        assertEquals(7, majorTicks(date).length);

        LogarithmicNumericAxis log = new LogarithmicNumericAxis(context);
        assertEquals(0, majorTicks(log).length); // its default range touches zero
        log.setVisibleRange(new DoubleRange(1d, 1000d));
        log.layout(0, 0, 300, 30);
        // Three decades over 300 px give 100 px per decade, so 10 lies at 100 px and 200 px maps
        // to 100.
        assertEquals(100f, log.getCurrentCoordinateCalculator().getCoordinate(10), 1e-3);
        assertEquals(100d, (Double) log.getDataValue(200f), 1e-9);
        assertArrayEquals(new double[]{1, 10, 100, 1000}, majorTicks(log), 1e-9);
        // A valid log range stays on one side of zero: ranges crossing or touching zero fail, and
        // a wholly negative one passes.
        assertFalse(log.isValidRange(new DoubleRange(-1d, 1000d)));
        assertFalse(log.isValidRange(new DoubleRange(0d, 10d)));
        assertTrue(log.isValidRange(new DoubleRange(-1000d, -1d)));
    }

    @Test
    public void verticalAxisRunsFromBottomToTop() {
        NumericAxis axis = new NumericAxis(context);
        axis.setIsXAxis(false);
        axis.layout(0, 0, 30, 100);
        // As a Y axis, pixels grow downward, so 0 of the default range sits at the bottom (100 px)
        // and 10 at the top.
        assertEquals(100f, axis.getCurrentCoordinateCalculator().getCoordinate(0), 1e-4);
        assertEquals(0f, axis.getCurrentCoordinateCalculator().getCoordinate(10), 1e-4);
    }

    @Test
    public void zoomByGrowsEachEndButKeepsConstraintsAndLogSpace() {
        NumericAxis numeric = new NumericAxis(context);
        numeric.layout(0, 0, 100, 30);
        // On the default 0..10, 0.1 of the span lowers the minimum to -1 and 0.2 raises the
        // maximum to 12.
        numeric.zoomBy(0.1, 0.2);
        assertEquals(-1d, numeric.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(12d, numeric.getVisibleRange().getMaxAsDouble(), 1e-9);

        // A maximum of 14 caps the span: growing 13 by 0.1 at each end would give 15.6, so the
        // span stays at 13.
        numeric.setMaximumZoomConstrain(14d);
        numeric.zoomBy(0.1, 0.1);
        assertEquals(13d, numeric.getVisibleRange().getMaxAsDouble() - numeric.getVisibleRange().getMinAsDouble(), 1e-9);

        LogarithmicNumericAxis log = new LogarithmicNumericAxis(context);
        log.setVisibleRange(new DoubleRange(10d, 1000d));
        log.layout(0, 0, 100, 30);
        // On a log axis the fractions apply to decades: 10..1000 spans 2, so 0.5 lowers the
        // minimum one decade to 1 and -0.25 pulls the maximum in half a decade to 10^2.5.
        log.zoomBy(0.5, -0.25);
        assertEquals(1d, log.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(Math.pow(10, 2.5), log.getVisibleRange().getMaxAsDouble(), 1e-9);
    }
}
