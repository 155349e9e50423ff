package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Formats one axis value as label or cursor text.
 */
public interface ILabelFormatter {
    /**
     * Returns the tick label text of dataValue.
     */
    CharSequence formatLabel(Comparable dataValue);

    /**
     * Returns the cursor text of dataValue.
     */
    CharSequence formatCursorLabel(Comparable dataValue);

    /**
     * Reads the formatting settings of axis.
     */
    void update(IAxis axis);
}
