package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.IDeltaCalculator;
import com.ixvevio.charting.numerics.deltaCalculators.LogarithmicDeltaCalculator;
import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.DoubleUtil;

/**
 * Ticks of a logarithmic axis: powers of its base whose exponents step by the deltas, which are
 * given in decades.
 */
public class LogarithmicNumericTickProvider extends TickProvider {
    /**
     * Creates a provider for an ILogarithmicNumericAxis.
     */
    public LogarithmicNumericTickProvider() {
        super(ILogarithmicNumericAxis.class);
    }

    @Override
    protected IDeltaCalculator getDeltaCalculator() {
        final LogarithmicDeltaCalculator calculator = LogarithmicDeltaCalculator.instance();
        calculator.setLogarithmicBase(getLogarithmicBase());
        return calculator;
    }

    /**
     * Steps the exponents of |min| and |max|, then turns each into a power of the base with the
     * range's sign, in ascending order; for example [1, 1000] in base 10 with a major of 1 gives 1, 10, 100, 1000.
     */
    @Override
    protected void updateTicks(DoubleValues values, double min, double max, double step) {
        final double base = getLogarithmicBase();
        final double low = DoubleUtil.log(Math.abs(min), base);
        final double high = DoubleUtil.log(Math.abs(max), base);
        super.updateTicks(values, Math.min(low, high), Math.max(low, high), step);

        final double[] items = values.getItemsArray();
        final double sign = Math.signum(max);
        for (int i = 0; i < values.size(); i++) {
            items[i] = sign * Math.pow(base, items[i]);
        }
        // a negative range's powers fall as the exponents rise, so they are put back in ascending order
        for (int i = 0, j = values.size() - 1; sign < 0 && i < j; i++, j--) {
            final double item = items[i];
            items[i] = items[j];
            items[j] = item;
        }
    }

    private double getLogarithmicBase() {
        return ((ILogarithmicNumericAxis) axis).getLogarithmicBase();
    }
}
