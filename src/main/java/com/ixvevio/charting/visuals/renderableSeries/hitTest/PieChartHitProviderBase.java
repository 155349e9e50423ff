/*
 * Base for pie and donut hit providers: attachTo captures the pie series and its render pass data,
 * checked against the type the subclass passes in, and detach clears both. It also supplies two
 * polar helpers, the length and the angle of an (x, y) offset.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.IPieDonutRenderPassData;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public abstract class PieChartHitProviderBase implements IPieChartHitProvider {

    private final Class renderPassDataType;

    private boolean attached;

    protected IPieRenderableSeries renderableSeries;

    protected IPieDonutRenderPassData currentRenderPassData;

    protected PieChartHitProviderBase(Class renderPassDataType) {
        this.renderPassDataType = renderPassDataType;
    }

    /**
     * Length of the vector (x, y); for example (3, 4) gives 5.
     */
    float distance(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void attachTo(@NonNull IServiceContainer serviceContainer) {
        renderableSeries = serviceContainer.getService(IPieRenderableSeries.class);

        currentRenderPassData = (IPieDonutRenderPassData) Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), renderPassDataType);

        attached = true;
    }

    // angle in degrees, measured counter-clockwise on screen from the positive x axis
    float getAngle(float x, float y) {
        double radians = Math.atan2(y, x);
        // atan2 returns a value in (-π, π]; adding 2π moves negatives into [0, 2π).
        if (radians < 0) {
            radians += 2 * Math.PI;
        }

        // Example: (0, 10) gives π/2, or 90 degrees, so 270 is returned; (1, 0) gives 0 and
        // returns 360 rather than 0.
        return 360.0F - (float)Math.toDegrees(radians);
    }

    @Override
    public void detach() {
        renderableSeries = null;
        currentRenderPassData = null;

        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }

}
