/*
 * Checks hit testing of line, band, stacked column, OHLC and uniform heatmap series on a 400 x 300
 * surface, and a double-tap zoom to the data extents. points builds data from pixel pairs through
 * the laid out axes, so touches are given in pixels and distances can be read directly. setUp lays
 * out the surface once with no series, which the pixel helpers need. show lays out and draws again
 * after series are added, and one HitTestInfo receives the result of every hit test call.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.model.dataSeries.UniformHeatmapDataSeries;
import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.model.dataSeries.XyyDataSeries;
import com.ixvevio.charting.modifiers.ZoomExtentsModifier;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.OhlcSeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.UniformHeatmapSeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Series on a surface with a NumericAxis each way; data values are taken at given pixels of the
 * laid out axes, so the points sit where each case says.
 */
@RunWith(RobolectricTestRunner.class)
public class RenderableSeriesHitTestTest {
    private final IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
    private final NumericAxis xAxis = new NumericAxis(surface.getContext());
    private final NumericAxis yAxis = new NumericAxis(surface.getContext());
    /**
     * Each hitTest call fills this shared result; the assertions read it right after the call they
     * check.
     */
    private final HitTestInfo info = new HitTestInfo();

    @Before
    public void setUp() {
        xAxis.setVisibleRange(new DoubleRange(0d, 100d));
        yAxis.setVisibleRange(new DoubleRange(0d, 100d));
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        // An empty show lays out the axes, so value and pixel can convert before any series
        // exists.
        show();
    }

    // adds the series, then lays out and draws the surface
    private void show(IRenderableSeries... series) {
        // Adds to the series already on the surface, so series from earlier calls in a test stay.
        surface.getRenderableSeries().addAll(Arrays.asList(series));
        surface.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 400, 300);
        surface.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }

    private static double value(NumericAxis axis, float pixel) {
        // Converts a pixel to data through the current calculator, which needs a prior layout.
        return axis.getCurrentCoordinateCalculator().getDataValue(pixel);
    }

    private static float pixel(NumericAxis axis, double value) {
        return axis.getCurrentCoordinateCalculator().getCoordinate(value);
    }

    // the data values at the pixels (x, y, x, y, ...)
    private XyDataSeries<Double, Double> points(float... pixels) {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        for (int i = 0; i < pixels.length; i += 2) {
            // Pixels are read in pairs, so the count must be even or pixels[i + 1] runs past the
            // end.
            data.append(value(xAxis, pixels[i]), value(yAxis, pixels[i + 1]));
        }
        return data;
    }

    private FastLineRenderableSeries lineSeries() {
        final FastLineRenderableSeries series = new FastLineRenderableSeries();
        // Points at x 10, 20 and 30 px with y 100, 50 and 80 px; index 1 sits at (20, 50).
        series.setDataSeries(points(10, 100, 20, 50, 30, 80));
        show(series);
        return series;
    }

    @Test
    public void xySeriesHitTestFindsNearestPointWithinRadius() {
        final FastLineRenderableSeries series = lineSeries();

        // (21, 52) is about 2.2 px from point 1, inside the 5 px radius.
        series.hitTest(info, 21, 52, 5);
        assertTrue(info.isHit);
        final XySeriesInfo seriesInfo = (XySeriesInfo) series.getSeriesInfoProvider().getSeriesInfo();
        // The info reports the hit index and its data values, not pixels.
        seriesInfo.update(info, false);
        assertEquals(1, seriesInfo.dataSeriesIndex);
        assertEquals(value(xAxis, 20), (Double) seriesInfo.xValue, 1e-9);
        assertEquals(value(yAxis, 50), (Double) seriesInfo.yValue, 1e-9);

        // the nearest point is 15 px away: found, not hit
        series.hitTest(info, 21, 65, 5);
        // (21, 65) is 15 px from point 1, 17.5 from point 2 and 36.7 from point 0, so index 1 is
        // found but lies outside the radius.
        assertEquals(1, info.dataSeriesIndex);
        assertFalse(info.isHit);
    }

    @Test
    public void verticalSliceHitTestPicksNearestByX() {
        final FastLineRenderableSeries series = lineSeries();

        // Only x counts: 26 is 4 px from x 30 and 6 px from x 20, so it gives index 2, and 24
        // gives index 1.
        series.verticalSliceHitTest(info, 26, 0);
        assertEquals(2, info.dataSeriesIndex);
        series.verticalSliceHitTest(info, 24, 0);
        assertEquals(1, info.dataSeriesIndex);
        assertTrue(info.isWithinDataBounds);
        // 35 lies right of the last point at 30, outside the data's x span.
        series.verticalSliceHitTest(info, 35, 0);
        assertFalse(info.isWithinDataBounds);
    }

    @Test
    public void xyySeriesPicksNearerLineAndStackedColumnPicksSpan() {
        final XyyDataSeries<Double, Double> bands = new XyyDataSeries<>(Double.class);
        // Each append takes x, y and y1 from pixels: the y line is at 40 px for every point, and
        // y1 is at 90, 90 and 52.
        bands.append(value(xAxis, 10), value(yAxis, 40), value(yAxis, 90));
        bands.append(value(xAxis, 20), value(yAxis, 40), value(yAxis, 90));
        bands.append(value(xAxis, 30), value(yAxis, 40), value(yAxis, 52));
        final FastBandRenderableSeries band = new FastBandRenderableSeries();
        band.setDataSeries(bands);
        show(band);
        // nearest on the Y line is point 1, on the Y1 line point 2
        band.hitTest(info, 24, 45, 10);
        assertEquals(1, info.dataSeriesIndex);
        // (24, 55) is about 6.7 px from y1's point 2 at (30, 52), nearer than any y point and
        // inside the 10 px radius.
        band.hitTest(info, 24, 55, 10);
        assertEquals(2, info.dataSeriesIndex);
        assertTrue(info.isHit);

        // columns 50, 60 and 40 px high; the touch is inside column 1, nearer to column 2's top
        final float zero = pixel(yAxis, 0);
        final StackedColumnRenderableSeries columns = new StackedColumnRenderableSeries();
        columns.setDataSeries(points(10, zero - 50, 20, zero - 60, 30, zero - 40));
        show(columns);
        // 30 px above zero at x 21 is inside column 1 (60 px high), yet 13.5 px from column 2's
        // top and 30 px from column 1's top.
        columns.hitTest(info, 21, zero - 30, 10);
        assertEquals(1, info.dataSeriesIndex);
        assertTrue(info.isHit);
    }

    @Test
    public void ohlcSeriesReportsOpenHighLowCloseAtHitPoint() {
        final OhlcDataSeries<Double, Double> data = new OhlcDataSeries<>(Double.class);
        for (int i = 0; i < 4; i++) {
            // Point i has x 1 + i, open 10 + i, high 20 + i, low 5 + i and close 15 + i.
            data.append(1d + i, 10d + i, 20d + i, 5d + i, 15d + i);
        }
        final FastOhlcRenderableSeries series = new FastOhlcRenderableSeries();
        series.setDataSeries(data);
        show(series);

        // The touch is 1 px off each axis from x 3 and close 17, within the 5 px radius.
        series.hitTest(info, pixel(xAxis, 3) + 1, pixel(yAxis, 17) + 1, 5);
        final OhlcSeriesInfo seriesInfo = (OhlcSeriesInfo) series.getSeriesInfoProvider().getSeriesInfo();
        seriesInfo.update(info, false);
        assertTrue(seriesInfo.isHit);
        // x 3 is point 2: open 12, high 22, low 7, close 17.
        assertEquals(3d, seriesInfo.xValue);
        assertEquals(12d, seriesInfo.openValue);
        assertEquals(22d, seriesInfo.highValue);
        assertEquals(7d, seriesInfo.lowValue);
        assertEquals(17d, seriesInfo.closeValue);
    }

    @Test
    public void uniformHeatmapReportsCellUnderTouch() {
        // The asserts fit 10 columns of width 1 and 5 rows of height 2 starting at 0, a grid
        // covering x 0..10 and y 0..10 inside these ranges.
        xAxis.setVisibleRange(new DoubleRange(0d, 20d));
        yAxis.setVisibleRange(new DoubleRange(0d, 10d));
        final UniformHeatmapDataSeries data = new UniformHeatmapDataSeries(10, 5, 0, 1, 0, 2);
        final double[] z = new double[50];
        for (int i = 0; i < z.length; i++) {
            // Each z encodes its cell as 100 times the row plus the column, so index 23 (row 2,
            // column 3) holds 203.
            z[i] = 100 * (i / 10) + i % 10;
        }
        data.updateZValues(z);
        final FastUniformHeatmapRenderableSeries series = new FastUniformHeatmapRenderableSeries();
        series.setDataSeries(data);
        show(series);

        // x 3.5 falls in column 3 and y 5 in row 2 (4 to 6), giving index 2 * 10 + 3 = 23; the
        // reported x and y are the cell's start, 3 and 4.
        series.hitTest(info, pixel(xAxis, 3.5), pixel(yAxis, 5), 0);
        final UniformHeatmapSeriesInfo seriesInfo = (UniformHeatmapSeriesInfo) series.getSeriesInfoProvider().getSeriesInfo();
        seriesInfo.update(info, false);
        assertTrue(seriesInfo.isHit);
        assertEquals(23, seriesInfo.dataSeriesIndex);
        assertEquals(3d, seriesInfo.xValue);
        assertEquals(4d, seriesInfo.yValue);
        assertEquals(203d, seriesInfo.zValue);

        // The first cell's centre maps to index 0.
        series.hitTest(info, pixel(xAxis, 0.5), pixel(yAxis, 0.5), 0);
        assertTrue(info.isHit);
        assertEquals(0, info.dataSeriesIndex);

        // x 15 lies past the last column, which ends at 10, so the touch is neither a hit nor
        // within the data bounds.
        series.hitTest(info, pixel(xAxis, 15), pixel(yAxis, 5), 0);
        assertFalse(info.isHit || info.isWithinDataBounds);
    }

    @Test
    public void doubleTapWithZoomExtentsModifierZoomsAxesToSeriesData() {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.append(2d, -5d);
        data.append(4d, 15d);
        data.append(12d, 5d);
        final FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(data);
        show(series);
        // Y grows by 0.1 of the span below and 0.2 above: data -5..15 spans 20, giving -7..19,
        // while X has no grow-by and fits 2..12 exactly.
        yAxis.setGrowBy(new DoubleRange(0.1, 0.2));
        surface.getChartModifiers().add(new ZoomExtentsModifier());

        final long time = SystemClock.uptimeMillis();
        // Two taps 100 ms apart at (50, 50), each a down followed by an up 50 ms later, make the
        // double tap.
        for (long at : new long[] {time, time + 100}) {
            surface.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 50, 50, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        }

        assertEquals(2d, xAxis.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(12d, xAxis.getVisibleRange().getMaxAsDouble(), 1e-9);
        assertEquals(-7d, yAxis.getVisibleRange().getMinAsDouble(), 1e-9);
        assertEquals(19d, yAxis.getVisibleRange().getMaxAsDouble(), 1e-9);
    }
}
