package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;

import com.ixvevio.charting.modifiers.RolloverModifier;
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

    /** Draws the modifier's vertical line through the touch X down the plot area, if it wants one. */
    @Override
    protected void onDrawSlice(Canvas canvas, float x, int height) {
        final RolloverModifier rollover = (RolloverModifier) modifier;
        if (rollover.getDrawVerticalLine()) {
            canvas.drawLine(x, 0, x, height, rollover.getVerticalLinePaint());
        }
    }
}
