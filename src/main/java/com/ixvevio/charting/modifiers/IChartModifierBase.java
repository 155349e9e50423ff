package com.ixvevio.charting.modifiers;

import android.content.Context;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.utility.touch.IReceiveMotionEvents;

/**
 * A modifier that attaches to a chart's services, takes its theme and receives its touches.
 */
public interface IChartModifierBase extends IReceiveMotionEvents, IAttachable, IServiceProvider, IThemeable {
    /**
     * Returns the context of the parent surface, or null while detached.
     */
    Context getContext();

    /**
     * Returns the modifier surface of the parent surface, or null while detached.
     */
    IChartModifierSurface getModifierSurface();

    /**
     * Enables or disables this modifier.
     */
    void setIsEnabled(boolean isEnabled);
}
