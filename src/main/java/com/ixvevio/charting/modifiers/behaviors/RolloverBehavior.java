package com.ixvevio.charting.modifiers.behaviors;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

/**
 * Shows one vertical slice at the touch X, with a tooltip for each series at its point there.
 */
public class RolloverBehavior extends VerticalSliceBehaviorBase {

    /**
     * @param supportedModifierType the modifier type; the series make their tooltips for it
     */
    public RolloverBehavior(Class<?> supportedModifierType) {
        super(supportedModifierType);
        slices.add(new VerticalSliceBehaviorBase$Slice(this));
    }

    /** Makes the tooltip of a series, themed with the last theme applied. */
    @Override
    public Object func(Object renderableSeries) {
        final ISeriesTooltip tooltip = ((IRenderableSeries) renderableSeries).getSeriesInfoProvider().getSeriesTooltip(supportedModifierType);
        if (themeProvider != null) {
            tooltip.applyThemeProvider(themeProvider);
        }
        return tooltip;
    }
}
