package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.ISciPieChartSurfaceChangeListener;

/**
 * A modifier of a pie surface: it takes the surface's touches and is told of its changes.
 */
public interface IPieChartModifier extends IChartModifierBase, ISciPieChartSurfaceChangeListener {
}
