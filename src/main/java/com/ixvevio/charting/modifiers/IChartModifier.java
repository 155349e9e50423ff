package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.IIxveVioSurfaceChangeListener;
import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * A modifier of a cartesian chart surface.
 */
public interface IChartModifier extends IChartModifierBase, IIxveVioSurfaceChangeListener {
    /**
     * Returns the tag that pairs this modifier with its peer in a modifier group.
     */
    String getEventsGroupTag();

    /**
     * Returns the primary X axis of the parent surface, or null.
     */
    IAxis getXAxis();
}
