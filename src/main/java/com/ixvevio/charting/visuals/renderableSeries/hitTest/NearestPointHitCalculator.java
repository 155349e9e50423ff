package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * Nearest-point searches over render pass coordinates, in axis space. The radius narrows a search
 * to the points whose X lies within it of the requested X; the nearest of them is returned, or -1
 * when there is none.
 */
public final class NearestPointHitCalculator {
    private NearestPointHitCalculator() {
    }

    /**
     * Returns the index of the point nearest to (x, y).
     */
    public static int findNearestPointIndex(FloatValues xCoords, FloatValues yCoords, boolean isSortedAscending, float x, float y, float hitTestRadius) {
        return findNearestIndex(xCoords, yCoords, null, isSortedAscending, x, y, hitTestRadius);
    }

    /**
     * Returns the index of the column nearest to (x, y): a column spans from its bottom in
     * prevSeriesYCoords to its top in yCoords, so a touch inside that span is at its X distance.
     */
    public static int findNearestStackedPointIndex(FloatValues xCoords, FloatValues yCoords, FloatValues prevSeriesYCoords, boolean isSortedAscending, float x, float y, float hitTestRadius) {
        return findNearestIndex(xCoords, yCoords, prevSeriesYCoords, isSortedAscending, x, y, hitTestRadius);
    }

    private static int findNearestIndex(FloatValues xCoords, FloatValues yCoords, FloatValues bottomCoords, boolean isSortedAscending, float x, float y, float hitTestRadius) {
        int nearestIndex = -1;
        double nearestDistance = Double.POSITIVE_INFINITY;
        for (int i = 0; i < xCoords.size(); i++) {
            final float pointX = xCoords.get(i);
            if (isSortedAscending && pointX > x + hitTestRadius) {
                break;
            }
            if (Math.abs(pointX - x) > hitTestRadius) {
                continue;
            }
            final double distance = bottomCoords == null
                    ? PointUtil.distance(x, y, pointX, yCoords.get(i))
                    : PointUtil.distanceFromLineSegment(x, y, pointX, yCoords.get(i), pointX, bottomCoords.get(i));
            if (distance < nearestDistance) {
                nearestIndex = i;
                nearestDistance = distance;
            }
        }
        return nearestIndex;
    }

    /**
     * Fills hitTestInfo with the point at pointSeriesIndex; -1 leaves it as it is. The requested
     * point is stored in screen coordinates (swapped back on a vertical chart). It is a hit when the
     * point (the nearer line of two, or the column span) lies within the radius, and within the
     * data bounds when the requested X lies between the smallest and largest X coordinates.
     */
    public static void setHitTestInfo(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius, XSeriesRenderPassData renderPassData, int pointSeriesIndex) {
        if (pointSeriesIndex < 0) {
            return;
        }
        final boolean isVerticalChart = renderPassData.isVerticalChart();
        hitTestInfo.set(isVerticalChart ? y : x, isVerticalChart ? x : y, hitTestRadius, renderPassData.indices.get(pointSeriesIndex), pointSeriesIndex);
        hitTestInfo.isHit = distanceTo(renderPassData, pointSeriesIndex, x, y) <= hitTestRadius;

        final FloatValues xCoords = renderPassData.xCoords;
        float minX = Float.POSITIVE_INFINITY, maxX = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < xCoords.size(); i++) {
            minX = Math.min(minX, xCoords.get(i));
            maxX = Math.max(maxX, xCoords.get(i));
        }
        hitTestInfo.isWithinDataBounds = x >= minX && x <= maxX;
    }

    private static double distanceTo(XSeriesRenderPassData renderPassData, int index, float x, float y) {
        final float pointX = renderPassData.xCoords.get(index);
        if (renderPassData instanceof StackedColumnRenderPassData) {
            final StackedColumnRenderPassData columns = (StackedColumnRenderPassData) renderPassData;
            return PointUtil.distanceFromLineSegment(x, y, pointX, columns.yCoords.get(index), pointX, columns.prevSeriesYCoords.get(index));
        }
        if (renderPassData instanceof XyyRenderPassData) {
            final XyyRenderPassData lines = (XyyRenderPassData) renderPassData;
            return Math.min(PointUtil.distance(x, y, pointX, lines.yCoords.get(index)), PointUtil.distance(x, y, pointX, lines.y1Coords.get(index)));
        }
        if (renderPassData instanceof XyRenderPassData) {
            return PointUtil.distance(x, y, pointX, ((XyRenderPassData) renderPassData).yCoords.get(index));
        }
        return Math.abs(x - pointX);
    }
}
