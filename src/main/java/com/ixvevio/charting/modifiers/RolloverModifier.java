/*
 * Shows rollover tooltips together with axis labels by handing a RolloverBehavior and an
 * AxisTooltipsBehavior to the tooltip base class. It also keeps a paint and a flag for a vertical
 * rollover line, and the paint takes its look from the theme's rollover line style whenever a
 * theme is applied.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.modifiers.behaviors.AxisTooltipsBehavior;
import com.ixvevio.charting.modifiers.behaviors.AxisTooltipsBehaviorBase;
import com.ixvevio.charting.modifiers.behaviors.RolloverBehavior;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.observable.ObservableCollection;

public class RolloverModifier extends TooltipModifierWithAxisLabelsBase {
    /**
     * Owned by the modifier and reconfigured in place by each applyThemeProvider call, so callers
     * that hold it see the themed values.
     */
    private final Paint verticalLinePaint = new Paint();
    private boolean drawVerticalLine = true;

    public RolloverModifier() {
        // Both behaviors are created with this class as their argument.
        this(new RolloverBehavior(RolloverModifier.class), new AxisTooltipsBehavior(RolloverModifier.class));
    }

    protected RolloverModifier(RolloverBehavior modifierBehavior, AxisTooltipsBehaviorBase axisLabelBehavior) {
        super(modifierBehavior, axisLabelBehavior);
    }

    @Override
    public void applyThemeProvider(@NonNull IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        // Runs after the base theming, so the rollover line style sets the line paint last.
        themeProvider.getRolloverLineStyle().initPaint(verticalLinePaint);
    }

    public final boolean getDrawVerticalLine() { return drawVerticalLine; }

    public final Paint getVerticalLinePaint() { return verticalLinePaint; }

    @Nullable
    @Override
    protected ObservableCollection<IAxis> getYAxesWithOverlays() { return null; }

    public final void setDrawVerticalLine(boolean value) {
        if(drawVerticalLine == value) return;
        drawVerticalLine =  value;
    }
}
