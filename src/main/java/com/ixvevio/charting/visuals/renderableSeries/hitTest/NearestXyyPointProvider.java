/*
 * Two-dimensional hit test for series with two y lines sharing one x array: each line is searched
 * separately, the pixel distance from the touch to each candidate is measured, and the closer one
 * is reported. All coordinates come from the current render pass; the horizontal lookup is
 * inherited.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.utility.PointUtil;

public class NearestXyyPointProvider extends NearestXPointProviderBase {

    public NearestXyyPointProvider() {
        super(XyyRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float requestedX, float requestedY, float requestedHitTestRadius) {
        XyyRenderPassData renderPassData = (XyyRenderPassData) currentRenderPassData;
        FloatValues xValues = renderPassData.xCoords;
        FloatValues yValues = renderPassData.yCoords;
        FloatValues y1Values = renderPassData.y1Coords;

        // First candidate: the point of the y line nearest the touch.
        int nearestYPointIndex = NearestPointHitCalculator.findNearestPointIndex(
                xValues,
                yValues,
                renderPassData.isDataSortedAscending(),
                requestedX,
                requestedY,
                requestedHitTestRadius);

        // Second candidate: same x array and radius, but against the y1 line.
        int nearestY1PointIndex = NearestPointHitCalculator.findNearestPointIndex(
                xValues,
                y1Values,
                renderPassData.isDataSortedAscending(),
                requestedX,
                requestedY,
                requestedHitTestRadius);

        // These reads use the returned indices directly, so each search must return an index
        // inside the arrays.
        double distanceToYPoint = PointUtil.distance(
                requestedX,
                requestedY,
                xValues.get(nearestYPointIndex),
                yValues.get(nearestYPointIndex));

        double distanceToY1Point = PointUtil.distance(
                requestedX,
                requestedY,
                xValues.get(nearestY1PointIndex),
                y1Values.get(nearestY1PointIndex));

        // Ties go to y1, since the y index wins only when strictly closer: distances 3.0 and 3.0
        // pick nearestY1PointIndex. Both lines share x, so the index alone does not record which
        // line was hit.
        int bruteForcePointIndex = distanceToYPoint < distanceToY1Point ? nearestYPointIndex : nearestY1PointIndex;

        NearestPointHitCalculator.setHitTestInfo(
                hitTestInfo,
                requestedX,
                requestedY,
                requestedHitTestRadius,
                (XSeriesRenderPassData) currentRenderPassData,
                bruteForcePointIndex);
    }
}
