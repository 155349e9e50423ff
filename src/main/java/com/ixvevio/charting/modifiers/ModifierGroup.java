package com.ixvevio.charting.modifiers;

import androidx.annotation.NonNull;

import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.utility.touch.IReceiveMotionEventGroup;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import java.util.Arrays;

/**
 * A modifier made of child modifiers that get its events in order. Groups sharing a motion event
 * group name (on other surfaces) get each other's touches as peers.
 */
public class ModifierGroup extends ChartModifierBase implements IReceiveMotionEventGroup {
    private final ChartModifierCollection childModifiers;
    private String motionEventGroup;

    /**
     * Creates a group of the given modifiers.
     */
    public ModifierGroup(IChartModifier... childModifiers) {
        this.childModifiers = new ChartModifierCollection(Arrays.asList(childModifiers));
    }

    /**
     * Returns the first child with the given events group tag, or null.
     */
    public IChartModifier getChildModifierByTag(String tag) {
        for (IChartModifier modifier : childModifiers) {
            if (tag.equals(modifier.getEventsGroupTag())) {
                return modifier;
            }
        }
        return null;
    }

    /**
     * Sets the name of the motion event group this group shares touches with.
     */
    public final void setMotionEventGroup(String motionEventGroup) {
        this.motionEventGroup = motionEventGroup;
    }

    @Override
    public final String getMotionEventGroup() {
        return motionEventGroup;
    }

    @Override
    public final IHitTestable getEventsSource() {
        return getModifierSurface();
    }

    @Override
    public void attachTo(@NonNull IServiceContainer container) {
        super.attachTo(container);
        childModifiers.attachTo(getServices(), false);
    }

    @Override
    public void detach() {
        childModifiers.detach();
        super.detach();
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        for (IChartModifier modifier : childModifiers) {
            if (modifier.getIsEnabled() && (modifier.getReceiveHandledEvents() || !args.isHandled)) {
                modifier.onTouch(args);
            }
        }
    }

    @Override
    public void onRenderSurfaceRendered(RenderedMessage message) {
        childModifiers.onRenderSurfaceRendered(message);
    }

    @Override
    public void onParentSurfaceResized(ResizedMessage message) {
        childModifiers.onParentSurfaceResized(message);
    }
}
