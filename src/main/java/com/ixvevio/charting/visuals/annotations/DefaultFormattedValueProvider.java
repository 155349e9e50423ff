package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.axes.AxisInfo;

/**
 * Shows the axis' cursor-formatted value; null without axis info.
 */
public class DefaultFormattedValueProvider implements IFormattedValueProvider {
    @Override
    public CharSequence formatValue(AxisInfo axisInfo) {
        return axisInfo != null ? axisInfo.cursorFormattedDataValue : null;
    }
}
