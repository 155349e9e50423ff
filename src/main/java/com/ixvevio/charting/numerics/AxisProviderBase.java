/*
 * Binds a provider to a single axis. attachTo fetches the IAxis service from the container, checks
 * it against the axis type given at construction through Guard.instanceOf, and keeps it in the
 * protected axis field for subclasses. detach clears that field and the attached flag.
 */
package com.ixvevio.charting.numerics;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public abstract class AxisProviderBase implements IAxisProviderBase {
    private final Class axisType;
    private boolean attached;
    protected IAxis axis;

    protected AxisProviderBase(Class axisType) {
        this.axisType = axisType;
    }

    @Override
    public void attachTo(@NonNull IServiceContainer serviceContainer) {
        final IAxis axis = serviceContainer.getService(IAxis.class);
        // When the container returns the axis already stored, nothing changes, so the attached
        // flag keeps its current value.
        if (this.axis != axis) {
            this.axis = (IAxis) Guard.instanceOf(axis, this.axisType);
            attached = true;
        }
    }

    @Override
    public void detach() {
        this.axis = null;
        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }
}
