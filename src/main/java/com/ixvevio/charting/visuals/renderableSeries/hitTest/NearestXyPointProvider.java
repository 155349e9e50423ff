/*
 * Two-dimensional hit test for plain xy series: searches the render pass's x and y pixel
 * coordinates for the point nearest the touch, passing the radius to the search, and writes the
 * result through the shared setHitTestInfo.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;

public class NearestXyPointProvider extends NearestXPointProviderBase {

    public NearestXyPointProvider() {
        super(XyRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float requestedX, float requestedY, float requestedHitTestRadius) {
        XyRenderPassData renderPassData = (XyRenderPassData) this.currentRenderPassData;
        // The cast holds because attachTo only accepts XyRenderPassData for this provider.
        int bruteForcePointIndex = NearestPointHitCalculator.findNearestPointIndex(
                renderPassData.xCoords,
                renderPassData.yCoords,
                renderPassData.isDataSortedAscending(),
                requestedX,
                requestedY,
                requestedHitTestRadius);

        // The radius goes to the helper with the index, as in the other x-based providers.
        NearestPointHitCalculator.setHitTestInfo(
                hitTestInfo,
                requestedX,
                requestedY,
                requestedHitTestRadius,
                (XSeriesRenderPassData) this.currentRenderPassData,
                bruteForcePointIndex);
    }
}
