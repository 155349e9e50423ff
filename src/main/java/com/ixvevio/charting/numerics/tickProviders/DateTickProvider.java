package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.DateDeltaCalculator;
import com.ixvevio.charting.numerics.deltaCalculators.IDeltaCalculator;
import com.ixvevio.charting.visuals.axes.DateAxis;

/**
 * Ticks of a DateAxis in milliseconds, at multiples of the date step table's entries.
 */
public class DateTickProvider extends TickProvider {
    /**
     * Creates a provider for a DateAxis.
     */
    public DateTickProvider() {
        super(DateAxis.class);
    }

    @Override
    protected IDeltaCalculator getDeltaCalculator() {
        return DateDeltaCalculator.instance();
    }
}
