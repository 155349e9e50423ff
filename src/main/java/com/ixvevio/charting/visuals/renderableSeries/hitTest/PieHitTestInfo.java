package com.ixvevio.charting.visuals.renderableSeries.hitTest;

/**
 * Result of a pie hit test: the index of the segment under the touch and whether one was hit.
 */
public class PieHitTestInfo {
    /**
     * Index of the hit segment in the series' segments, or -1.
     */
    public int segmentIndex = -1;
    /**
     * True when the touch lies on a segment.
     */
    public boolean isHit;

    /**
     * Resets the result to no segment.
     */
    public void clear() {
        segmentIndex = -1;
        isHit = false;
    }

    /**
     * @return true when the result names no segment
     */
    public boolean isEmpty() {
        return segmentIndex < 0;
    }
}
