package com.ixvevio.charting.themes;

import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;

/**
 * Supplies the default look of chart parts for a theme.
 */
public interface IThemeProvider {
    /** The stroke of a line annotation. */
    PenStyle getDefaultLineAnnotationStyle();

    /** The stroke of a rollover's vertical line. */
    PenStyle getRolloverLineStyle();

    /** The text style of an axis tooltip. */
    FontStyle getAxisTooltipTextStyle();

    /** The drawable resource id of an axis tooltip's background. */
    int getAxisTooltipBackground();
}
