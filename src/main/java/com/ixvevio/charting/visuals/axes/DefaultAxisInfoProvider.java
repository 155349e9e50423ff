/*
 * Builds axis info objects and tooltips for the axis it is attached to. attachTo looks the axis up
 * in the service container and detach drops it. The tooltip methods read the axis's context, so
 * they need an attached provider, and the no-argument form passes RolloverModifier as the modifier
 * type.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.RolloverModifier;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public class DefaultAxisInfoProvider implements IAxisInfoProvider {
    protected IAxis axis;

    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        axis = services.getService(IAxis.class);
    }

    @Override
    public void detach() {
        axis = null;
    }

    @Override
    public boolean isAttached() {
        return axis != null;
    }

    public AxisInfo getAxisInfo() {
        // Each call returns a new AxisInfo for the current axis.
        return new AxisInfo(axis);
    }

    public final IAxisTooltip getAxisTooltip() {
        return getAxisTooltip(RolloverModifier.class);
    }

    @Override
    public final IAxisTooltip getAxisTooltip(Class modifierType) {
        // Requires an attached provider, since axis is read here; the guard then rejects an axis
        // with no context.
        Context context = axis.getContext();
        AxisInfo axisInfo = getAxisInfo();
        Guard.notNull(context, "context");
        return getAxisTooltipInternal(context, axisInfo, modifierType);
    }

    /**
     * Override point for other tooltip types; this version makes a plain AxisTooltip for any
     * modifier type.
     */
    protected IAxisTooltip getAxisTooltipInternal(Context context, AxisInfo axisInfo, Class modifierType) {
        return new AxisTooltip(context, axisInfo);
    }
}
