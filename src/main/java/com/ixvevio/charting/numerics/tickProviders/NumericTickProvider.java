package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.IDeltaCalculator;
import com.ixvevio.charting.numerics.deltaCalculators.NumericDeltaCalculator;
import com.ixvevio.charting.visuals.axes.AxisBase;

/**
 * Ticks at nice (1, 2 or 5 times a power of ten) multiples for any axis of double values.
 */
public class NumericTickProvider extends TickProvider {
    /**
     * Creates a provider for any AxisBase.
     */
    public NumericTickProvider() {
        super(AxisBase.class);
    }

    @Override
    protected IDeltaCalculator getDeltaCalculator() {
        return NumericDeltaCalculator.instance();
    }
}
