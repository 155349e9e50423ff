package com.ixvevio.charting.visuals.axes;

/**
 * What an axis shows at one data value: its cursor text.
 */
public class AxisInfo {
    private final IAxis axis;
    /** The cursor text of the last value, or null. */
    public CharSequence cursorFormattedDataValue;

    /** An empty info of the axis. */
    public AxisInfo(IAxis axis) {
        this.axis = axis;
    }

    /** The axis this info belongs to. */
    public final IAxis getAxis() {
        return axis;
    }

    /** Formats the value's cursor text with the axis. */
    public void update(Comparable dataValue) {
        this.cursorFormattedDataValue = axis.formatCursorText(dataValue);
    }

    /** Forgets the text. */
    public void clear() {
        this.cursorFormattedDataValue = null;
    }
}
