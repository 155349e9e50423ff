package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;

import java.util.List;

/**
 * Geometry of a pie series: its centre, its radius and the angles of its segments. Angles are in
 * degrees, counter-clockwise on screen from the positive x axis, as PieChartHitProviderBase
 * measures them; segment i spans (startAngles[i], endAngles[i]].
 */
public class PieRenderPassData implements IPieDonutRenderPassData {
    /** Centre and radius of the pie, in surface pixels. */
    public float centerX, centerY, radius;
    /** Number of segments whose angles are held. */
    public int segmentCount;
    /** Start and end angle of each segment. */
    public float[] startAngles = new float[0], endAngles = new float[0];

    /**
     * Places the pie in the given circle and gives each segment its share of 360 degrees by value.
     */
    public void update(List<IPieSegment> segments, float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        segmentCount = segments.size();
        if (startAngles.length < segmentCount) {
            startAngles = new float[segmentCount];
            endAngles = new float[segmentCount];
        }
        double total = 0;
        for (IPieSegment segment : segments) total += segment.getValue();
        double sum = 0;
        for (int i = 0; i < segmentCount; i++) {
            startAngles[i] = total > 0 ? (float) (360 * sum / total) : 0;
            sum += segments.get(i).getValue();
            endAngles[i] = total > 0 ? (float) (360 * sum / total) : 0;
        }
    }
}
