package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;
import android.graphics.Canvas;

import com.ixvevio.charting.visuals.renderableSeries.data.IPieDonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * A series of segments drawn as a pie on a pie surface, to which it is attached while shown.
 */
public interface IPieRenderableSeries extends IAttachable {
    /**
     * @return the segments of the series
     */
    ObservableCollection<IPieSegment> getSegmentsCollection();

    /**
     * @return the selected segments of the series, in the order they were selected
     */
    ObservableCollection<IPieSegment> getSelectedSegmentsCollection();

    /**
     * @return true when the series has segments
     */
    boolean hasSegments();

    /**
     * Marks the series as selected or not.
     */
    void setIsSelected(boolean isSelected);

    /**
     * @return true when the series is shown
     */
    boolean getIsVisible();

    /**
     * @return the context of the surface the series is attached to, or null
     */
    Context getContext();

    /**
     * @return the geometry of the series as last laid out
     */
    IPieDonutRenderPassData getCurrentRenderPassData();

    /**
     * @return the provider of the series' info for tooltips and selection
     */
    IPieSeriesInfoProvider getSeriesInfoProvider();

    /**
     * Finds the segment under the point (x, y) of the surface and writes it into hitTestInfo.
     */
    void hitTest(PieHitTestInfo hitTestInfo, float x, float y);

    /**
     * Draws the segments onto the canvas of the surface.
     */
    void draw(Canvas canvas);
}
