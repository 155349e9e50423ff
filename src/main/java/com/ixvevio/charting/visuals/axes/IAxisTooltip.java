package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.core.common.Action1;

/**
 * A tooltip showing an axis' cursor text.
 */
public interface IAxisTooltip {
    /** The axis the tooltip belongs to. */
    IAxis getAxis();

    /** Shows the text of the given value. */
    void update(Comparable value);

    /** Clears the shown value. */
    void clear();

    /** Runs the action on the tooltip view to place it. */
    void updateTooltip(Action1 frameUpdater);

    /** Applies the theme's tooltip style. */
    void applyThemeProvider(IThemeProvider themeProvider);
}
