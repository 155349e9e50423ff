package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

/**
 * The result of one hit test of a series.
 */
public class HitTestInfo {
    /** The requested point in screen coordinates; NaN while empty. */
    public final PointF hitTestPoint = new PointF();
    /** The index into the data series, or -1. */
    public int dataSeriesIndex;
    /** The index into the render pass data, or -1. */
    public int pointSeriesIndex;
    /** True when the touch hit the series. */
    public boolean isHit;
    /** True when the touch lies within the extent of the data. */
    public boolean isWithinDataBounds;

    /**
     * Makes an empty result.
     */
    public HitTestInfo() {
        reset();
    }

    /**
     * Empties the result.
     */
    public void reset() {
        set(Float.NaN, Float.NaN, 0f, -1, -1);
        isHit = false;
        isWithinDataBounds = false;
    }

    /**
     * Sets the point and indexes of the result; the radius it was tested with is not kept.
     */
    public void set(float x, float y, float hitTestRadius, int dataSeriesIndex, int pointSeriesIndex) {
        hitTestPoint.set(x, y);
        this.dataSeriesIndex = dataSeriesIndex;
        this.pointSeriesIndex = pointSeriesIndex;
    }

    /**
     * Returns true when no point was found.
     */
    public boolean isEmpty() {
        return dataSeriesIndex == -1;
    }
}
