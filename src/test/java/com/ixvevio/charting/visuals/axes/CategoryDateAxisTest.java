/*
 * Checks that a category date axis labels an index with the X value of the first series holding
 * data at that index. While no series has data it gives a fixed 1970-01-01 label, and indices
 * outside the data map to the nearest end.
 */
package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertEquals;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CategoryDateAxisTest {
    /**
     * Points sit at noon, so each day's date stays the same in any time zone less than twelve
     * hours from UTC.
     */
    private static final long NOON = 43200000L;
    private static final long DAY = 86400000L;

    @Test
    public void categoryDateAxisLabelsIndexWithXValueOfFirstSeries() {
        IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
        CategoryDateAxis axis = new CategoryDateAxis(surface.getContext());
        axis.setTextFormatting("yyyy-MM-dd");
        surface.getXAxes().add(axis);
        surface.getYAxes().add(new NumericAxis(surface.getContext()));
        XyDataSeries<Date, Double> data = new XyDataSeries<>(Date.class);
        for (int day = 0; day < 3; day++) {
            data.append(new Date(day * DAY + NOON), 1d);
        }
        // With no series yet, index 2 still gives 1970-01-01.
        assertEquals("1970-01-01", axis.formatCursorText(2).toString());
        // The axis is invalidated after each change of series and before it formats again.
        axis.invalidateElement();
        FastLineRenderableSeries empty = new FastLineRenderableSeries();
        empty.setDataSeries(new XyDataSeries<>(Date.class));
        surface.getRenderableSeries().add(empty);
        // A series whose data series is empty gives the same label as no series at all.
        assertEquals("1970-01-01", axis.formatCursorText(2).toString());
        surface.getRenderableSeries().remove(empty);
        axis.invalidateElement();

        FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(data);
        surface.getRenderableSeries().add(series);

        // Fractional indices 1.4 and 2.6 give the second and third dates, and -5 gives the first,
        // so out-of-range indices come out as the nearest end.
        assertEquals("1970-01-02", axis.formatCursorText(1.4).toString());
        assertEquals("1970-01-03", axis.formatCursorText(2.6).toString());
        assertEquals("1970-01-01", axis.formatCursorText(-5).toString());
    }
}
