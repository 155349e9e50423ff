package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * Nearest-point searches over render pass coordinates, in axis space. Every point is a candidate,
 * so a search gives -1 only when there are no points; the radius decides the hit afterwards.
 */
public final class NearestPointHitCalculator {
    private NearestPointHitCalculator() {
    }

    /**
     * Returns the index of the point nearest to (x, y).
     */
    public static int findNearestPointIndex(FloatValues xCoords, FloatValues yCoords, boolean isSortedAscending, float x, float y, float hitTestRadius) {
        return findNearestStackedPointIndex(xCoords, yCoords, null, isSortedAscending, x, y, hitTestRadius);
    }

    /**
     * Returns the index of the column nearest to (x, y): a column spans from its bottom in
     * prevSeriesYCoords to its top in yCoords, so a touch inside that span is at its X distance.
     */
    public static int findNearestStackedPointIndex(FloatValues xCoords, FloatValues yCoords, FloatValues prevSeriesYCoords, boolean isSortedAscending, float x, float y, float hitTestRadius) {
        int nearestIndex = -1;
        double nearestDistance = Double.POSITIVE_INFINITY;
        for (int i = 0; i < xCoords.size(); i++) {
            final double distance = distance(x, y, xCoords.get(i), yCoords.get(i), prevSeriesYCoords, i);
            if (distance < nearestDistance) {
                nearestIndex = i;
                nearestDistance = distance;
            }
        }
        return nearestIndex;
    }

    // The distance to the point (pointX, pointY), or to the column down to bottomCoords[index].
    private static double distance(float x, float y, float pointX, float pointY, FloatValues bottomCoords, int index) {
        return bottomCoords == null
                ? PointUtil.distance(x, y, pointX, pointY)
                : PointUtil.distanceFromLineSegment(x, y, pointX, pointY, pointX, bottomCoords.get(index));
    }

    /**
     * Fills hitTestInfo with the point at pointSeriesIndex, which is also its data series index (each
     * data value gives one point); -1 leaves it as it is. The requested
     * point is stored in screen coordinates (swapped back on a vertical chart). It is a hit when the
     * point (the nearer line of two, or the column span) lies within the radius, and within the
     * data bounds when the requested X lies between the smallest and largest X coordinates.
     */
    public static void setHitTestInfo(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius, XSeriesRenderPassData renderPassData, int pointSeriesIndex) {
        if (pointSeriesIndex < 0) {
            return;
        }
        final boolean isVerticalChart = renderPassData.isVerticalChart();
        hitTestInfo.set(isVerticalChart ? y : x, isVerticalChart ? x : y, hitTestRadius, pointSeriesIndex, pointSeriesIndex);

        final XyRenderPassData points = (XyRenderPassData) renderPassData;
        final float pointX = points.xCoords.get(pointSeriesIndex);
        double distance = distance(x, y, pointX, points.yCoords.get(pointSeriesIndex),
                points instanceof StackedColumnRenderPassData ? ((StackedColumnRenderPassData) points).prevSeriesYCoords : null, pointSeriesIndex);
        if (points instanceof XyyRenderPassData) {
            distance = Math.min(distance, PointUtil.distance(x, y, pointX, ((XyyRenderPassData) points).y1Coords.get(pointSeriesIndex)));
        }
        hitTestInfo.isHit = distance <= hitTestRadius;

        float minX = Float.POSITIVE_INFINITY, maxX = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < points.xCoords.size(); i++) {
            minX = Math.min(minX, points.xCoords.get(i));
            maxX = Math.max(maxX, points.xCoords.get(i));
        }
        hitTestInfo.isWithinDataBounds = x >= minX && x <= maxX;
    }
}
