package com.ixvevio.charting.visuals.axes;

/**
 * What an axis shows at one data value: the value and its cursor text.
 */
public class AxisInfo {
    private final IAxis axis;
    /** The data value last given to update, or null. */
    public Comparable dataValue;
    /** The cursor text of dataValue, or null. */
    public CharSequence cursorFormattedDataValue;

    public AxisInfo(IAxis axis) {
        this.axis = axis;
    }

    /** The axis this info belongs to. */
    public final IAxis getAxis() {
        return axis;
    }

    /** Stores the value and formats its cursor text with the axis. */
    public void update(Comparable dataValue) {
        this.dataValue = dataValue;
        this.cursorFormattedDataValue = axis.formatCursorText(dataValue);
    }

    /** Forgets the value and its text. */
    public void clear() {
        this.dataValue = null;
        this.cursorFormattedDataValue = null;
    }
}
