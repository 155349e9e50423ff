/*
 * Checks RolloverModifier on the fixture with line series. A touch shows a slice of tooltips, one
 * per series, at the data points nearest the touch. It also shows a tooltip on the X axis at the
 * touch itself and a vertical line down the plot at the touch x. Lifting the finger removes the
 * tooltips and the line. Series are built from pixel positions through the axes' coordinate
 * calculators, and the expected text comes from the axes' cursor formatting, so the checks hold
 * whatever values those produce.
 */
package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RolloverModifierTest {
    private final RolloverModifier modifier = new RolloverModifier();
    private final ChartSurfaceFixture chart = new ChartSurfaceFixture(modifier);

    /**
     * A layout and then a draw, after which the tooltip views have the positions checked below.
     */
    private void render() {
        chart.layout();
        chart.draw();
    }

    // the lines a draw of the surface makes in the colour of the modifier's vertical line paint
    private List<String> verticalLines() {
        // Each call draws the surface anew on a fresh canvas, so the result reflects the
        // modifier's current state. Lines are picked by colour alone, so any other line in that
        // colour would be counted too.
        final ShadowCanvas shadow = shadowOf(chart.draw());
        final List<String> lines = new ArrayList<>();
        for (int i = 0; i < shadow.getLinePaintHistoryCount(); i++) {
            final ShadowCanvas.LinePaintHistoryEvent line = shadow.getDrawnLine(i);
            if (line.paint.getColor() == modifier.getVerticalLinePaint().getColor()) {
                lines.add(line.startX + "," + line.startY + " to " + line.stopX + "," + line.stopY);
            }
        }
        return lines;
    }

    private String value(NumericAxis axis, float pixel) {
        // Gives the cursor text for the data value at a pixel, in the form the tooltips show.
        return axis.formatCursorText(axis.getCurrentCoordinateCalculator().getDataValue(pixel)).toString();
    }

    // points at x pixels 10, 50, 90, all at the given y pixel
    private void addSeries(String name, int color, float yPixel) {
        final XyDataSeries<Double, Double> data = new XyDataSeries<>(Double.class);
        data.setSeriesName(name);
        for (float xPixel : new float[] {10, 50, 90}) {
            // Data values come from the pixel positions through the axes' current coordinate
            // calculators, so the points land on those pixels for the fixture's ranges.
            data.append(chart.xAxis.getCurrentCoordinateCalculator().getDataValue(xPixel), chart.yAxis.getCurrentCoordinateCalculator().getDataValue(yPixel));
        }
        final FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(data);
        series.setSeriesColor(color);
        chart.surface.getRenderableSeries().add(series);
    }

    @Test
    public void showsAVerticalSliceOfSeriesTooltipsAndTheAxisTooltipAtTheTouch() {
        addSeries("A", Color.RED, 100);
        addSeries("B", Color.BLUE, 104);
        render();

        // x 52 is nearest the points at x 50.
        chart.touch(MotionEvent.ACTION_DOWN, 52, 40);

        final ViewGroup slice = (ViewGroup) ((ViewGroup) chart.surface.getModifierSurface()).getChildAt(0);
        assertEquals(2, slice.getChildCount());
        final TextView a = (TextView) slice.getChildAt(0);
        final TextView b = (TextView) slice.getChildAt(1);
        // The series tooltips show the point's x, 50, not the touch's 52.
        final String x = value(chart.xAxis, 50);
        assertEquals("A\nX: " + x + "\nY: " + value(chart.yAxis, 100), a.getText().toString());
        assertEquals("B\nX: " + x + "\nY: " + value(chart.yAxis, 104), b.getText().toString());
        render();
        // 6 px right of and below each point at x 50; B, which would overlap A, goes below it.
        assertEquals(56, a.getLeft());
        assertEquals(106, a.getTop());
        assertEquals(56, b.getLeft());
        // B's point is only 4 px lower and would put B over A, so B starts at A's bottom.
        assertEquals(a.getBottom(), b.getTop());

        final ViewGroup xAxisSurface = (ViewGroup) chart.xAxis.getAxisModifierSurface().getView();
        // The axis tooltip is taken as the last child of the X axis's modifier surface.
        final TextView axisTooltip = (TextView) xAxisSurface.getChildAt(xAxisSurface.getChildCount() - 1);
        assertEquals(value(chart.xAxis, 52), axisTooltip.getText().toString());
        // The axis tooltip sits at the touch x, 52, to within a pixel.
        assertEquals(52, (axisTooltip.getLeft() + axisTooltip.getRight()) / 2, 1);

        chart.touch(MotionEvent.ACTION_UP, 52, 40);
        assertEquals(0, slice.getChildCount());
        assertNull(axisTooltip.getParent());
    }

    @Test
    public void drawsItsVerticalLineDownThePlotAtTheTouchWhileTheSliceShows() {
        addSeries("A", Color.RED, 100);
        render();

        chart.touch(MotionEvent.ACTION_DOWN, 160, 40);
        // The line runs at the touch x, 160, even though the nearest point is at x 90, and it
        // spans the 300 px plot height.
        assertEquals(Collections.singletonList("160.0,0.0 to 160.0,300.0"), verticalLines());
        modifier.setDrawVerticalLine(false);
        // Turning the line off takes effect on the next draw, with no new touch.
        assertEquals(Collections.emptyList(), verticalLines());

        modifier.setDrawVerticalLine(true);
        chart.touch(MotionEvent.ACTION_UP, 160, 40);
        // After the up there is no line, even with drawing turned back on.
        assertEquals(Collections.emptyList(), verticalLines());
    }
}
