/*
 * Base for nearest-point providers bound to one renderable series: attachTo fetches the series
 * from the service container and captures its current render pass data, checked against the type
 * the subclass passes in, and detach clears both references. Subclasses read currentRenderPassData
 * in their hit-test methods, so those must run between attachTo and detach.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public abstract class NearestPointProviderBase implements INearestPointProvider {

    private final Class renderPassDataType;

    private boolean attached;

    protected IRenderableSeries renderableSeries;

    protected ISeriesRenderPassData currentRenderPassData;

    protected NearestPointProviderBase(Class renderPassDataType) {
        this.renderPassDataType = renderPassDataType;
    }

    @Override
    public void attachTo(@NonNull IServiceContainer serviceContainer) {
        renderableSeries = serviceContainer.getService(IRenderableSeries.class);

        // Guard.instanceOf checks the data against the subclass's type before the cast; the
        // reference is taken once at attach time and is not re-read for each hit test.
        this.currentRenderPassData = (ISeriesRenderPassData) Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), renderPassDataType);

        attached = true;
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
