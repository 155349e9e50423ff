package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.modifiers.behaviors.AxisTooltipsBehavior;
import com.ixvevio.charting.modifiers.behaviors.RolloverBehavior;

/**
 * Shows, while touched, each series' tooltip at the touch X and the X and Y axes' tooltips at the
 * touch; the series make their default tooltips for this modifier type.
 */
public class TooltipModifier extends TooltipModifierWithAxisLabelsBase {

    /** Creates the modifier with its slice and axis tooltip behaviors. */
    public TooltipModifier() {
        super(new RolloverBehavior(TooltipModifier.class), new AxisTooltipsBehavior(TooltipModifier.class));
    }
}
