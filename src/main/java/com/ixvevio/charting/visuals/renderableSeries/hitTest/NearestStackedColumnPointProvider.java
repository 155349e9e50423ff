/*
 * Finds the stacked-column point nearest a touch and writes it into a HitTestInfo; the horizontal
 * lookup is inherited, and the 2D search here also passes the previous series' y coordinates,
 * prevSeriesYCoords, to the stacked search.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;

public class NearestStackedColumnPointProvider extends NearestXPointProviderBase {

    public NearestStackedColumnPointProvider() {
        super(StackedColumnRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float requestedX, float requestedY, float requestedHitTestRadius) {
        StackedColumnRenderPassData renderPassData = (StackedColumnRenderPassData) this.currentRenderPassData;
        // The cast holds because attachTo only accepts StackedColumnRenderPassData for this
        // provider.
        int nearestPointIndex = NearestPointHitCalculator.findNearestStackedPointIndex(
                renderPassData.xCoords,
                renderPassData.yCoords,
                renderPassData.prevSeriesYCoords,
                renderPassData.isDataSortedAscending(),
                requestedX,
                requestedY,
                requestedHitTestRadius);

        // The same data is recast to XSeriesRenderPassData for the shared setHitTestInfo, which
        // receives the search radius along with the found index.
        NearestPointHitCalculator.setHitTestInfo(
                hitTestInfo,
                requestedX,
                requestedY,
                requestedHitTestRadius,
                (XSeriesRenderPassData) this.currentRenderPassData,
                nearestPointIndex);
    }
}
