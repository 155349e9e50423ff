package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import androidx.annotation.NonNull;

/**
 * The pie modifier type that pie series tooltips are made for; it adds no touch behaviour of its own.
 */
public class PieChartTooltipModifier extends PieChartMasterSlaveTouchModifierBase {
    @Override
    protected void clearAll() {}

    @Override
    protected void handleMasterTouchDownEvent(@NonNull PointF point) {}

    @Override
    protected void handleMasterTouchMoveEvent(@NonNull PointF point) {}

    @Override
    protected void handleMasterTouchUpEvent(@NonNull PointF point) {}

    @Override
    protected void handleSlaveTouchDownEvent(@NonNull PointF point) {}

    @Override
    protected void handleSlaveTouchMoveEvent(@NonNull PointF point) {}

    @Override
    protected void handleSlaveTouchUpEvent(@NonNull PointF point) {}
}
