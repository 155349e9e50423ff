package com.ixvevio.charting.themes;

import android.graphics.Color;

import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;

/**
 * Gives the theme provider of a theme id.
 */
public final class ThemeManager {
    /**
     * The id of the default theme, the one chart surfaces start with.
     */
    public static final int DEFAULT_THEME = 0;

    private static final IThemeProvider DEFAULT_PROVIDER = new IThemeProvider() {
        @Override
        public PenStyle getDefaultLineAnnotationStyle() {
            return new PenStyle(Color.WHITE, 2f);
        }

        @Override
        public PenStyle getRolloverLineStyle() {
            return new PenStyle(Color.LTGRAY, 1f);
        }

        @Override
        public FontStyle getAxisTooltipTextStyle() {
            return new FontStyle();
        }

        @Override
        public int getAxisTooltipBackground() {
            return android.R.drawable.toast_frame;
        }
    };

    private ThemeManager() {
    }

    /**
     * Returns the provider of the given theme, or null for a theme without one.
     */
    public static IThemeProvider getThemeProvider(int themeId) {
        return themeId == DEFAULT_THEME ? DEFAULT_PROVIDER : null;
    }
}
