/*
 * Hit-tests points against a laid-out three-segment pie and checks what PieSeriesInfo reads from
 * each result. One PieHitTestInfo serves every hitTest call, and info.update copies the current
 * hit into the info object.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvevio.charting.visuals.PieChartSurface;
import com.ixvevio.charting.visuals.renderableSeries.PieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.PieSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PieSeriesInfoTest {
    // One pie at (100,100), radius 100: A spans 0-60 degrees, B 60-180 and C 180-360.
    private final PieRenderableSeries series = new PieRenderableSeries();
    /**
     * Overwritten by each hitTest call, so assertions read only the latest probe.
     */
    private final PieHitTestInfo hitTestInfo = new PieHitTestInfo();

    @Before
    public void setUp() {
        PieChartSurface surface = new PieChartSurface(RuntimeEnvironment.getApplication());
        // Values 10, 20 and 30 out of 60 give sweeps of 60, 120 and 180 degrees, in the order
        // added.
        series.getSegmentsCollection().addAll(Arrays.asList(new PieSegment(10, "A", 0xFFFF0000), new PieSegment(20, "B", 0xFF00FF00), new PieSegment(30, "C", 0xFF0000FF)));
        surface.getRenderableSeries().add(series);
        surface.layout(0, 0, 200, 200);
    }

    @Test
    public void hitTestReportsSegmentAndSeriesInfoShowsIt() {
        PieSeriesInfo info = series.getSeriesInfoProvider().getSeriesInfo();
        // 50 px below the centre: angles run counterclockwise from +x with screen y flipped, so
        // this is 270 degrees, inside C.
        series.hitTest(hitTestInfo, 100, 150);
        assertEquals(2, hitTestInfo.segmentIndex);
        assertTrue(hitTestInfo.isHit);

        info.update(hitTestInfo);
        assertEquals("C", info.segmentTitle);
        assertEquals(30.0, info.segmentValue);
        assertEquals(0xFF0000FF, info.segmentColor);

        // 50 px above the centre is 90 degrees, inside B's 60 to 180.
        series.hitTest(hitTestInfo, 100, 50);
        info.update(hitTestInfo);
        assertEquals(1, info.segmentIndex);
        assertEquals("B", info.segmentTitle);
    }

    @Test
    public void segmentBoundsAndRadiusDecideTheHit() {
        series.hitTest(hitTestInfo, 150, 100);
        assertEquals("the +x axis lies at 360 degrees", 2, hitTestInfo.segmentIndex);
        // One pixel above the axis is about 1.1 degrees, so A owns it.
        series.hitTest(hitTestInfo, 150, 99);
        assertEquals(0, hitTestInfo.segmentIndex);
        // Offsets of 95 and 95 put the point about 134 px from the centre, beyond the radius of
        // 100.
        series.hitTest(hitTestInfo, 195, 5);
        assertFalse(hitTestInfo.isHit);
        assertTrue(hitTestInfo.isEmpty());
    }
}
