package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.DateAxis;

/**
 * Label provider of a DateAxis.
 */
public class DateLabelProvider extends FormatterLabelProviderBase {
    /**
     * Creates a provider formatting with a DateLabelFormatter.
     */
    public DateLabelProvider() {
        super(DateAxis.class, new DateLabelFormatter());
    }
}
