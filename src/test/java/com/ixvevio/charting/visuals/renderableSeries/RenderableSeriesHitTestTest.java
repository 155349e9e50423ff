package com.ixvevio.charting.visuals.renderableSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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

/**
 * Series on a surface with a NumericAxis each way; data values are chosen at given pixels of the
 * laid out axes, so the points sit where each case says.
 */
@RunWith(RobolectricTestRunner.class)
public class RenderableSeriesHitTestTest {
    private IxveVioSurface surface;
    private NumericAxis xAxis;
    private NumericAxis yAxis;
    private final HitTestInfo info = new HitTestInfo();

    @Before
    public void setUp() {
        final Context context = RuntimeEnvironment.getApplication();
        surface = new IxveVioSurface(context);
        xAxis = new NumericAxis(context);
        yAxis = new NumericAxis(context);
        xAxis.setVisibleRange(new DoubleRange(0d, 100d));
        yAxis.setVisibleRange(new DoubleRange(0d, 100d));
        surface.getXAxes().add(xAxis);
        surface.getYAxes().add(yAxis);
        render();
    }

    private void render() {
        surface.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 400, 300);
        surface.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }

    private double x(float pixel) {
        return xAxis.getCurrentCoordinateCalculator().getDataValue(pixel);
    }

    private double y(float pixel) {
        return yAxis.getCurrentCoordinateCalculator().getDataValue(pixel);
    }

    private <T extends IRenderableSeries> T show(T series) {
        surface.getRenderableSeries().add(series);
        render();
        return series;
    }

    // points at pixels (10,100), (20,50), (30,80)
    private FastLineRenderableSeries lineSeries() {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.append(x(10), y(100));
        data.append(x(20), y(50));
        data.append(x(30), y(80));
        final FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(data);
        return show(series);
    }

    @Test
    public void xySeriesHitTestFindsNearestPointWithinRadius() {
        final FastLineRenderableSeries series = lineSeries();

        series.hitTest(info, 21, 52, 5);
        assertTrue(info.isHit);
        assertEquals(1, info.dataSeriesIndex);
        final XySeriesInfo seriesInfo = (XySeriesInfo) series.getSeriesInfoProvider().getSeriesInfo();
        seriesInfo.update(info, false);
        assertEquals(x(20), (Double) seriesInfo.xValue, 1e-9);
        assertEquals(y(50), (Double) seriesInfo.yValue, 1e-9);
        assertEquals(50f, seriesInfo.xyCoordinate.y, 0.01f);

        // point 1 is the nearest in the radius's X window but 18 px away: found, not hit
        series.hitTest(info, 21, 70, 5);
        assertEquals(1, info.dataSeriesIndex);
        assertFalse(info.isHit);
        // no point within 5 px in X: nothing found
        series.hitTest(info, 45, 80, 5);
        assertTrue(info.isEmpty());
    }

    @Test
    public void verticalSliceHitTestPicksNearestByX() {
        final FastLineRenderableSeries series = lineSeries();

        series.verticalSliceHitTest(info, 26, 0);
        assertEquals(2, info.dataSeriesIndex);
        assertTrue(info.isWithinDataBounds);
        series.verticalSliceHitTest(info, 24, 0);
        assertEquals(1, info.dataSeriesIndex);
        series.verticalSliceHitTest(info, 35, 0);
        assertEquals(2, info.dataSeriesIndex);
        assertFalse(info.isWithinDataBounds);
    }

    @Test
    public void xyySeriesPicksNearerLineAndStackedColumnPicksSpan() {
        final XyyDataSeries<Double, Double> bands = new XyyDataSeries<>(Double.class);
        bands.append(x(10), y(40), y(90));
        bands.append(x(20), y(40), y(90));
        bands.append(x(30), y(40), y(52));
        final FastBandRenderableSeries band = new FastBandRenderableSeries();
        band.setDataSeries(bands);
        show(band);
        band.hitTest(info, 24, 45, 10);
        assertEquals(1, info.dataSeriesIndex);
        band.hitTest(info, 27, 50, 10);
        assertEquals(2, info.dataSeriesIndex);
        assertTrue(info.isHit);

        // columns 50, 60 and 40 px high; the touch is inside column 1, nearer to column 2's top
        final float zero = yAxis.getCurrentCoordinateCalculator().getCoordinate(0);
        final XyDataSeries<Double, Double> heights = new XyDataSeries<>(Double.class);
        heights.append(x(10), y(zero - 50));
        heights.append(x(20), y(zero - 60));
        heights.append(x(30), y(zero - 40));
        final StackedColumnRenderableSeries columns = new StackedColumnRenderableSeries();
        columns.setDataSeries(heights);
        show(columns);
        columns.hitTest(info, 21, zero - 30, 10);
        assertEquals(1, info.dataSeriesIndex);
        assertTrue(info.isHit);
    }

    @Test
    public void ohlcSeriesReportsOpenHighLowCloseAtHitPoint() {
        final OhlcDataSeries<Double, Double> data = new OhlcDataSeries<>(Double.class);
        for (int i = 0; i < 4; i++) {
            data.append(1d + i, 10d + i, 20d + i, 5d + i, 15d + i);
        }
        final FastOhlcRenderableSeries series = new FastOhlcRenderableSeries();
        series.setDataSeries(data);
        show(series);

        final float closeX = xAxis.getCurrentCoordinateCalculator().getCoordinate(3);
        final float closeY = yAxis.getCurrentCoordinateCalculator().getCoordinate(17);
        series.hitTest(info, closeX + 1, closeY + 1, 5);
        final OhlcSeriesInfo seriesInfo = (OhlcSeriesInfo) series.getSeriesInfoProvider().getSeriesInfo();
        seriesInfo.update(info, false);
        assertTrue(seriesInfo.isHit);
        assertEquals(3d, seriesInfo.xValue);
        assertEquals(12d, seriesInfo.openValue);
        assertEquals(22d, seriesInfo.highValue);
        assertEquals(7d, seriesInfo.lowValue);
        assertEquals(17d, seriesInfo.closeValue);
        assertEquals(closeX, seriesInfo.xyCoordinate.x, 0.01f);
    }

    @Test
    public void uniformHeatmapReportsCellUnderTouch() {
        xAxis.setVisibleRange(new DoubleRange(0d, 20d));
        yAxis.setVisibleRange(new DoubleRange(0d, 10d));
        final UniformHeatmapDataSeries data = new UniformHeatmapDataSeries(10, 5, 0, 1, 0, 2);
        final double[] z = new double[50];
        for (int i = 0; i < z.length; i++) {
            z[i] = 100 * (i / 10) + i % 10;
        }
        data.updateZValues(z);
        final FastUniformHeatmapRenderableSeries series = new FastUniformHeatmapRenderableSeries();
        series.setDataSeries(data);
        show(series);
        final UniformHeatmapSeriesInfo seriesInfo = (UniformHeatmapSeriesInfo) series.getSeriesInfoProvider().getSeriesInfo();

        series.hitTest(info, xAxis.getCurrentCoordinateCalculator().getCoordinate(3.5), yAxis.getCurrentCoordinateCalculator().getCoordinate(5), 0);
        assertTrue(info.isHit);
        seriesInfo.update(info, false);
        assertEquals(23, seriesInfo.dataSeriesIndex);
        assertEquals(3d, seriesInfo.xValue);
        assertEquals(4d, seriesInfo.yValue);
        assertEquals(203d, seriesInfo.zValue);

        series.hitTest(info, xAxis.getCurrentCoordinateCalculator().getCoordinate(0.5), yAxis.getCurrentCoordinateCalculator().getCoordinate(0.5), 0);
        assertTrue(info.isHit);
        assertEquals(0, info.dataSeriesIndex);

        series.hitTest(info, xAxis.getCurrentCoordinateCalculator().getCoordinate(15), yAxis.getCurrentCoordinateCalculator().getCoordinate(5), 0);
        assertFalse(info.isHit || info.isWithinDataBounds);
        assertTrue(info.isEmpty());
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
        yAxis.setGrowBy(new DoubleRange(0.1, 0.2));
        surface.getChartModifiers().add(new ZoomExtentsModifier());

        final long time = SystemClock.uptimeMillis();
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
