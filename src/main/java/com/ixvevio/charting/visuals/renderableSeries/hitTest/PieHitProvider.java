package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.PieRenderPassData;

/**
 * Hit provider of pie series: a touch within the radius hits the segment whose angles hold it.
 */
public class PieHitProvider extends PieChartHitProviderBase {
    /**
     * Creates a provider that tests against PieRenderPassData.
     */
    public PieHitProvider() {
        super(PieRenderPassData.class);
    }

    @Override
    public void hitTest(PieHitTestInfo hitTestInfo, float x, float y) {
        hitTestInfo.clear();
        PieRenderPassData data = (PieRenderPassData) currentRenderPassData;
        float dx = x - data.centerX, dy = y - data.centerY;
        if (distance(dx, dy) > data.radius) return;

        // getAngle gives (0, 360], so each segment holds the angles in (start, end].
        float angle = getAngle(dx, dy);
        for (int i = 0; i < data.segmentCount; i++) {
            if (angle > data.startAngles[i] && angle <= data.endAngles[i]) {
                hitTestInfo.segmentIndex = i;
                hitTestInfo.isHit = true;
                return;
            }
        }
    }
}
