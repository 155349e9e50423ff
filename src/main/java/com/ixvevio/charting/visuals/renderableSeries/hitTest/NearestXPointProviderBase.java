/*
 * Adds the horizontal hit test for x-based series: the nearest point is chosen by x alone, via a
 * search over the pixel x coordinates of the current render pass, and written into the HitTestInfo
 * with a zero radius. Subclasses supply only the 2D search.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

public abstract class NearestXPointProviderBase extends NearestPointProviderBase {

    protected NearestXPointProviderBase(Class renderPassDataType) {
        super(renderPassDataType);
    }

    @Override
    public void setNearestHorizontalPointResult(HitTestInfo hitTestInfo, float requestedX, float requestedY) {
        FloatValues xValues = ((XSeriesRenderPassData) currentRenderPassData).xCoords;

        // SearchMode.Nearest over the whole array [0, size); the sort flag tells findIndex whether
        // the coordinates ascend.
        int nearestPointIndex = SciListUtil
                .instance()
                .findIndex(
                        xValues.getItemsArray(),
                        0,
                        xValues.size(),
                        ((XSeriesRenderPassData) currentRenderPassData).isDataSortedAscending(),
                        requestedX,
                        SearchMode.Nearest);

        // A radius of 0, since the search above ignored y and distance.
        NearestPointHitCalculator.setHitTestInfo(
                hitTestInfo,
                requestedX,
                requestedY,
                0f,
                (XSeriesRenderPassData) currentRenderPassData,
                nearestPointIndex);
    }
}
