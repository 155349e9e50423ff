package com.ixvevio.charting.numerics.tickProviders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.LogarithmicNumericAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TickProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static double[] valuesOf(DoubleValues values) {
        return Arrays.copyOf(values.getItemsArray(), values.size());
    }

    @Test
    public void tickProvidersGiveTheMultiplesOfTheDeltasInTheVisibleRange() {
        final NumericAxis numericAxis = new NumericAxis(context);
        numericAxis.setVisibleRange(new DoubleRange(-3d, 7d));
        final AxisTicks numericTicks = numericAxis.getTickProvider().getTicks();
        assertArrayEquals(new double[]{-3, -2, -1, 0, 1, 2, 3, 4, 5, 6, 7}, valuesOf(numericTicks.getMajorTicks()), 1e-9);
        assertEquals(51, numericTicks.getMinorTicks().size());

        final DateAxis dateAxis = new DateAxis(context);
        dateAxis.setVisibleRange(new DateRange(new Date(60000), new Date(3660000)));
        assertArrayEquals(new double[]{600000, 1200000, 1800000, 2400000, 3000000, 3600000},
                valuesOf(dateAxis.getTickProvider().getTicks().getMajorTicks()), 0);
    }

    @Test
    public void logarithmicTickProviderGivesPowersOfTheBase() {
        final LogarithmicNumericAxis axis = new LogarithmicNumericAxis(context);
        axis.setVisibleRange(new DoubleRange(1d, 1000d));
        assertArrayEquals(new double[]{1, 10, 100, 1000}, valuesOf(axis.getTickProvider().getTicks().getMajorTicks()), 1e-9);

        axis.setLogarithmicBase(2);
        axis.setVisibleRange(new DoubleRange(-16d, -1d));
        assertArrayEquals(new double[]{-16, -8, -4, -2, -1}, valuesOf(axis.getTickProvider().getTicks().getMajorTicks()), 1e-9);
    }
}
