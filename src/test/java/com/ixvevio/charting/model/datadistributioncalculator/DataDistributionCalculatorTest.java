package com.ixvevio.charting.model.datadistributioncalculator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SmartList;

import org.junit.Test;

import java.util.ArrayList;

public class DataDistributionCalculatorTest {

    private static final class PlainList extends ArrayList<Double> implements ISciList<Double> {
    }

    private static SmartList<Double> list(double... values) {
        final SmartList<Double> list = new SmartList<>();
        for (double value : values) {
            list.add(value);
        }
        return list;
    }

    @Test
    public void distributionFlagsFollowGrowingDataSeries() {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.append(1d, 0d);
        data.append(2d, 0d);
        data.append(3d, 0d);
        assertTrue(data.isDataSortedAscending() && data.isDataEvenlySpaced());
        data.append(5d, 0d);
        assertTrue(data.isDataSortedAscending());
        assertFalse(data.isDataEvenlySpaced());
        try {
            data.append(4d, 0d);
            fail();
        } catch (UnsupportedOperationException expected) {
            assertFalse(data.isDataSortedAscending());
        }
        data.setAcceptsUnsortedData(true);
        data.append(0d, 0d);
        assertFalse(data.isDataSortedAscending());
    }

    @Test
    public void calculatorClearAndRemovalAndPlainLists() {
        final DefaultDataDistributionCalculator calculator = new DefaultDataDistributionCalculator();
        calculator.onAppendValue(list(1, 2, 3), 3d, false);
        calculator.updateDataDistributionFlagsWhenRemovedValues();
        assertTrue(calculator.isDataSortedAscending());
        assertFalse(calculator.isDataEvenlySpaced());
        calculator.clear();
        assertTrue(calculator.isDataSortedAscending() && calculator.isDataEvenlySpaced());

        // a list that is not an ISmartList tells nothing, so it counts as unsorted
        calculator.onAppendValue(new PlainList(), 1d, true);
        assertFalse(calculator.isDataSortedAscending() || calculator.isDataEvenlySpaced());
        try {
            calculator.onAppendValue(new PlainList(), 1d, false);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void heatmapCalculatorTellsXAndYValues() {
        final DefaultHeatmapDataDistributionCalculator calculator = new DefaultHeatmapDataDistributionCalculator();
        calculator.onUpdateXValue(list(0, 1, 2), 2, 2d, false);
        calculator.onUpdateYValue(list(0, 1, 3), 2, 3d, false);
        assertTrue(calculator.isDataSortedAscending());
        assertFalse(calculator.isDataEvenlySpaced());
        try {
            calculator.onUpdateYValue(list(0, 2, 1), 2, 1d, false);
            fail();
        } catch (UnsupportedOperationException expected) {
            assertFalse(calculator.isDataSortedAscending());
        }
        calculator.onUpdateYValue(list(0, 2, 1), 2, 1d, true);
        assertFalse(calculator.isDataSortedAscending());
    }
}
