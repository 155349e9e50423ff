package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.graphics.RectF;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.tickProviders.ITickProvider;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.core.framework.IDisposable;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;

/**
 * An axis of a chart: it maps data values to pixels and back, holds the visible range and
 * formats the values it shows.
 */
public interface IAxis {
    /** The id series and annotations use to refer to this axis. */
    String getAxisId();

    /** Whether this axis is the primary one of its collection. */
    boolean getIsPrimaryAxis();

    /** Flags this axis as primary or not. */
    void setIsPrimaryAxis(boolean isPrimaryAxis);

    /** The range of data shown on the axis; it is edited in place by modifiers. */
    IRange getVisibleRange();

    /** The fractions the data range grows by on each side; 0 and 0 unless set. */
    IRange getGrowBy();

    /** How the axis ranges itself to the data. */
    AutoRange getAutoRange();

    /** Suspends updates until the returned object is disposed. */
    IDisposable suspendUpdates();

    /** Writes the bounds of this axis, relative to the given surface, into bounds. */
    void getBoundsRelativeTo(RectF bounds, IIxveVioSurface surface);

    /** Whether the axis lies along the horizontal. */
    boolean isHorizontalAxis();

    /** Whether this is an X axis. */
    boolean isXAxis();

    /** Whether pixel coordinates run against the data direction. */
    boolean getFlipCoordinates();

    /** The layout width in pixels. */
    int getLayoutWidth();

    /** The layout height in pixels. */
    int getLayoutHeight();

    /** The View visibility constant of the axis. */
    int getVisibility();

    /** Grows the visible range by the given fractions of its size at each end. */
    void zoomBy(double minFraction, double maxFraction);

    /** Grows the range the same way; a result the axis refuses leaves the range as it was. */
    void zoomBy(IRange range, double minFraction, double maxFraction);

    /** The calculator between data and pixels for the current length and visible range. */
    ICoordinateCalculator getCurrentCoordinateCalculator();

    /** The data value at the given pixel coordinate. */
    Comparable getDataValue(float pixelCoordinate);

    /** Returns the axis info for the given data value. */
    AxisInfo hitTest(Comparable dataValue);

    /** The surface holding this axis' labels and tooltips. */
    IAxisModifierSurface getAxisModifierSurface();

    /** Formats a value for a cursor or tooltip. */
    CharSequence formatCursorText(Comparable value);

    /** The Gravity of the axis title. */
    int getAxisTitleGravity();

    /** The style of the axis title. */
    FontStyle getTitleStyle();

    /** The axis title, or null. */
    CharSequence getAxisTitle();

    /** The context the axis was made with. */
    Context getContext();

    /** The provider of the axis' ticks. */
    ITickProvider getTickProvider();

    /** The provider of this axis' infos and tooltips. */
    IAxisInfoProvider getAxisInfoProvider();

    /** The extents of the data of the series on this axis, grown by GrowBy, or null with no data. */
    IRange getMaximumRange();
}
