package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.LogarithmicNumericAxis;

/**
 * Label provider of a LogarithmicNumericAxis, showing values as powers of the axis' base.
 */
public class LogarithmicNumericLabelProvider extends FormatterLabelProviderBase {
    /**
     * Creates a provider formatting with a LogBaseNumericLabelFormatter.
     */
    public LogarithmicNumericLabelProvider() {
        super(LogarithmicNumericAxis.class, new LogBaseNumericLabelFormatter());
    }
}
