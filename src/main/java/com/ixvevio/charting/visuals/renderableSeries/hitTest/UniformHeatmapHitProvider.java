package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.UniformHeatmapRenderPassData;

public class UniformHeatmapHitProvider extends HitProviderBase{
    public UniformHeatmapHitProvider(){
        super(UniformHeatmapRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        updateHit(hitTestInfo);
    }

    @Override
    public void updateVertical(HitTestInfo hitTestInfo) {
        updateHit(hitTestInfo);
    }

    /**
     * Both flags are set by the same test: they are true exactly when a cell was found
     * (dataSeriesIndex >= 0, cell 0 included).
     */
    private static void updateHit(HitTestInfo hitTestInfo) {
        hitTestInfo.isWithinDataBounds = hitTestInfo.dataSeriesIndex >= 0;
        hitTestInfo.isHit = hitTestInfo.dataSeriesIndex >= 0;
    }
}
