package com.ixvevio.charting.modifiers;

/**
 * The pie modifier type that pie series tooltips are made for (PieSeriesInfoProviderBase names it).
 */
public abstract class PieChartTooltipModifier extends PieChartMasterSlaveTouchModifierBase {
}
