package com.ixvevio.charting.visuals.axes;

import com.ixvevio.data.model.IRange;

/**
 * Zooms a range the way its axis scales values.
 */
public interface IAxisInteractivityHelper {
    /** Grows the range in place by the fractions of its size at each end. */
    void zoomBy(IRange range, double minFraction, double maxFraction);
}
