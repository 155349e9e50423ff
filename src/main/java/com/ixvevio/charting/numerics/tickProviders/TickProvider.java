package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.charting.numerics.deltaCalculators.IAxisDelta;
import com.ixvevio.charting.numerics.deltaCalculators.IDeltaCalculator;
import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.IRange;

/**
 * Base of tick providers: ticks are the multiples of the major and minor deltas that a delta
 * calculator picks for the attached axis' visible range.
 */
public abstract class TickProvider extends AxisProviderBase implements ITickProvider {
    private static final int IDEAL_TICK_COUNT = 8;
    private static final double EPSILON = 1e-9;
    private final AxisTicks ticks = new AxisTicks();

    protected TickProvider(Class axisType) {
        super(axisType);
    }

    /**
     * Recomputes the ticks from the axis' current visible range and minors per major; the same
     * AxisTicks object is returned each time.
     */
    @Override
    public final AxisTicks getTicks() {
        final IRange range = axis.getVisibleRange();
        final double min = range.getMinAsDouble();
        final double max = range.getMaxAsDouble();
        final IAxisDelta delta = getDeltaCalculator().getDeltaFromRange(min, max, ((AxisBase) axis).getMinorsPerMajor(), IDEAL_TICK_COUNT);

        updateTicks(ticks.getMajorTicks(), min, max, ComparableUtil.toDouble(delta.getMajorDelta()));
        updateTicks(ticks.getMinorTicks(), min, max, ComparableUtil.toDouble(delta.getMinorDelta()));
        return ticks;
    }

    /**
     * Returns the calculator that picks the deltas.
     */
    protected abstract IDeltaCalculator getDeltaCalculator();

    /**
     * Fills values with each multiple of step within [min, max]; none when step is not positive or
     * the range is unbounded (a log axis' range that touches zero).
     */
    protected void updateTicks(DoubleValues values, double min, double max, double step) {
        values.clear();
        if (!(step > 0) || Double.isInfinite(max - min)) {
            return;
        }
        final long last = (long) Math.floor(max / step + EPSILON);
        for (long i = (long) Math.ceil(min / step - EPSILON); i <= last; i++) {
            values.add(i * step);
        }
    }
}
