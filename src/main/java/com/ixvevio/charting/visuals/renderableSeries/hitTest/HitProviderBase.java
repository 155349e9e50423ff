package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.utility.Guard;

/**
 * Base for hit providers, which decide isHit and isWithinDataBounds after the nearest-point
 * provider has filled a HitTestInfo. It attaches only to a series whose render pass data is of the
 * type given to the constructor.
 */
public abstract class HitProviderBase implements IAttachable {
    private final Class renderPassDataType;
    private boolean attached;

    protected HitProviderBase(Class renderPassDataType) {
        this.renderPassDataType = renderPassDataType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachTo(IServiceContainer services) {
        Guard.instanceOf(services.getService(IRenderableSeries.class).getCurrentRenderPassData(), renderPassDataType);
        attached = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void detach() {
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
