package com.ixvevio.charting.themes;

/**
 * An object that takes its look from a theme.
 */
public interface IThemeable {
    /** Applies the values of the given theme to this object. */
    void applyThemeProvider(IThemeProvider themeProvider);
}
