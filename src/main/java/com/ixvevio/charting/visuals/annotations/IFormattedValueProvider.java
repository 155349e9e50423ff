package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.axes.AxisInfo;

/**
 * Formats the axis value shown by an annotation label.
 */
public interface IFormattedValueProvider {
    /** Returns the text for the axis info, which may be null. */
    CharSequence formatValue(AxisInfo axisInfo);
}
