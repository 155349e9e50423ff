package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.utility.Guard;

/**
 * Base for hit providers, which decide isHit and isWithinDataBounds after the nearest-point
 * provider has filled a HitTestInfo. It holds the series and its render pass data of the type
 * given to the constructor from attachTo until detach.
 */
public abstract class HitProviderBase implements IAttachable {
    private final Class renderPassDataType;
    private boolean attached;

    protected IRenderableSeries renderableSeries;
    protected ISeriesRenderPassData currentRenderPassData;

    protected HitProviderBase(Class renderPassDataType) {
        this.renderPassDataType = renderPassDataType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachTo(IServiceContainer services) {
        renderableSeries = services.getService(IRenderableSeries.class);
        currentRenderPassData = (ISeriesRenderPassData) Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), renderPassDataType);
        attached = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void detach() {
        renderableSeries = null;
        currentRenderPassData = null;
        attached = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isAttached() {
        return attached;
    }

    /**
     * Sets the flags after a 2D hit test.
     */
    public abstract void update2D(HitTestInfo hitTestInfo);

    /**
     * Sets the flags after a vertical slice hit test.
     */
    public abstract void updateVertical(HitTestInfo hitTestInfo);
}
