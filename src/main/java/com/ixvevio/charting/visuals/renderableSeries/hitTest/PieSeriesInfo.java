/*
 * Tooltip data for one pie or donut series. update(PieHitTestInfo) copies the hit segment index
 * and hit flag, then update() reads that segment's colour, title and value from the series'
 * segment collection. clear resets the display fields, and this class only ever resets
 * xyCoordinate to NaN.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;

public class PieSeriesInfo implements IPieHitTestInfoUpdatable {

    public final PointF xyCoordinate = new PointF();

    public int segmentColor;
    public String segmentTitle;
    public Comparable segmentValue;
    public int segmentIndex;
    public boolean isHit;

    public final IPieRenderableSeries renderableSeries;

    public PieSeriesInfo(IPieRenderableSeries renderableSeries) {
        this.isHit = false;
        this.renderableSeries = renderableSeries;
    }

    /**
     * segmentIndex is left as it is; the next update(PieHitTestInfo) overwrites it.
     */
    @Override
    public void clear() {
        xyCoordinate.set(Float.NaN, Float.NaN);
        segmentColor = 0;
        segmentTitle = null;
        segmentValue = null;
        isHit = false;
    }

    @Override
    public final IPieRenderableSeries getRenderableSeries() {
        return renderableSeries;
    }

    public final boolean isVisible() {
        return renderableSeries.getIsVisible();
    }

    public void update() {
        // Reads the segment at segmentIndex, which update(PieHitTestInfo) sets just before calling
        // this.
        IPieSegment segment = renderableSeries.getSegmentsCollection().get(segmentIndex);

        // A null segment leaves the previous colour, title and value in place.
        if (segment != null) {
            segmentColor = segment.getFillStyle().getColor();
            segmentTitle = segment.getTitle();
            segmentValue = segment.getValue();
        }
    }

    @Override
    public void update(PieHitTestInfo hitTestInfo) {
        segmentIndex = hitTestInfo.segmentIndex;
        isHit = hitTestInfo.isHit;

        update();
    }
}
