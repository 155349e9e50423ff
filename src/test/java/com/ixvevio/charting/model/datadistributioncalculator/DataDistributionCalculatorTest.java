/*
 * Checks how data distribution calculators track whether X values are sorted ascending and evenly
 * spaced, both through an XyDataSeries and when called directly. An out-of-order value makes the
 * series append throw. A calculator given true as its last argument only clears the sorted flag
 * for the same kind of value.
 */
package com.ixvevio.charting.model.datadistributioncalculator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.data.model.SmartList;

import org.junit.Test;

public class DataDistributionCalculatorTest {

    /**
     * Builds a SmartList holding the values in the order given.
     */
    private static SmartList<Double> list(double... values) {
        final SmartList<Double> list = new SmartList<>();
        for (double value : values) {
            list.add(value);
        }
        return list;
    }

    @Test
    public void calculatorsTellSortedAndEvenlySpacedValuesAndThrowForUnsortedOnes() {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.append(1d, 0d);
        data.append(2d, 0d);
        data.append(3d, 0d);
        // The gaps are 1 and 1.
        assertTrue(data.isDataSortedAscending() && data.isDataEvenlySpaced());
        data.append(5d, 0d);
        assertTrue(data.isDataSortedAscending());
        // The gaps are now 1, 1 and 2.
        assertFalse(data.isDataEvenlySpaced());
        try {
            data.append(4d, 0d);
            fail();
        } catch (UnsupportedOperationException expected) {
            // The sorted flag is cleared even though the append threw.
            assertFalse(data.isDataSortedAscending());
        }
        // where unsorted data is allowed, the same X values do not throw
        final DefaultDataDistributionCalculator calculator = new DefaultDataDistributionCalculator();
        // With true as the last argument, the value 4 after 5 clears the sorted flag instead of
        // throwing.
        calculator.onAppendValue(data.getXValues(), 4d, true);
        assertFalse(calculator.isDataSortedAscending());

        // the heatmap calculator: the list told last (here Y) decides both flags
        final DefaultHeatmapDataDistributionCalculator heatmap = new DefaultHeatmapDataDistributionCalculator();
        heatmap.onUpdateXValue(list(0, 1, 2), 2, 2d, false);
        // Both lists are ascending, but the Y gaps of 1 and 2 make the data not evenly spaced.
        heatmap.onUpdateYValue(list(0, 1, 3), 2, 3d, false);
        assertTrue(heatmap.isDataSortedAscending());
        assertFalse(heatmap.isDataEvenlySpaced());
        heatmap.onUpdateXValue(list(0, 2, 1), 2, 1d, true);
        assertFalse(heatmap.isDataSortedAscending());
        try {
            // The same unsorted list passed with false throws, as the series append did.
            heatmap.onUpdateYValue(list(0, 2, 1), 2, 1d, false);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
