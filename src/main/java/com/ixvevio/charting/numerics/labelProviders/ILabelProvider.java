package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.numerics.IAxisProviderBase;

import java.util.List;

/**
 * The label source of an axis.
 */
public interface ILabelProvider extends IAxisProviderBase {
    /**
     * Returns the tick label text of dataValue.
     */
    CharSequence formatLabel(Comparable dataValue);

    /**
     * Returns the cursor text of dataValue.
     */
    CharSequence formatCursorLabel(Comparable dataValue);

    /**
     * Re-reads the axis' settings and rebuilds the tick labels.
     */
    void update();

    /**
     * Returns one label per major tick of the attached axis, in tick order.
     */
    List<CharSequence> getFormattedTickLabels();
}
