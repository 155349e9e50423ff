package com.ixvevio.charting.visuals.axes;

import com.ixvevio.core.framework.IPropertyChangeListener;
import com.ixvevio.core.framework.SmartProperty;

/**
 * Invalidates a logarithmic axis when its base changes, so its labels are rebuilt.
 */
class LogarithmicNumericAxis$LogarithmicBaseChangedInvalidateCallback implements IPropertyChangeListener {
    private final LogarithmicNumericAxis axis;

    LogarithmicNumericAxis$LogarithmicBaseChangedInvalidateCallback(LogarithmicNumericAxis axis) {
        this.axis = axis;
    }

    @Override
    public void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue) {
        axis.invalidateElement();
    }
}
