/*
 * Numeric axis whose coordinate calculator, ticks, labels, range helper and range animation are
 * swapped for logarithmic versions. The base starts at 10 and is held in a property whose change
 * callback is given this axis. Each coordinate calculator is built with the current base, and
 * interactivity works through the logarithmic calculator. Ranges pass only when the numeric axis
 * accepts them and both ends share a sign.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.coordinateCalculators.ILogarithmicCoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.LogarithmicNumericLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.LogarithmicNumericTickProvider;
import com.ixvevio.charting.visuals.axes.rangeAnimators.LogarithmicVisibleRangeAnimator;
import com.ixvevio.charting.visuals.axes.rangeCalculators.LogarithmicRangeCalculationHelper;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.data.model.IRange;

/**
 * An axis that displays logarithmic data and operates in a manner identical to the Numeric Axis with the exception that
 * its data domain is logarithmic.
 */
public class LogarithmicNumericAxis extends NumericAxis implements ILogarithmicNumericAxis {
    protected final SmartPropertyDouble logarithmicBaseProperty;
    private final LogarithmicNumericAxis$LogarithmicBaseChangedInvalidateCallback baseChangedCallback;

    public LogarithmicNumericAxis(Context context) {
        super(context);

        this.baseChangedCallback = new LogarithmicNumericAxis$LogarithmicBaseChangedInvalidateCallback(this);
        // The callback is built first because the property's constructor takes it; 10 stays the
        // base until setLogarithmicBase changes it.
        this.logarithmicBaseProperty = new SmartPropertyDouble(this.baseChangedCallback, 10.0d);

        setTextFormatting("0.##E+0");

        setCursorTextFormatting("0.##E+0");

        setRangeCalculationHelper(new LogarithmicRangeCalculationHelper());

        setVisibleRangeAnimator(new LogarithmicVisibleRangeAnimator());

        setTickProvider(new LogarithmicNumericTickProvider());

        setLabelProvider(new LogarithmicNumericLabelProvider());
    }

    @Override
    protected ICoordinateCalculator createCoordinateCalculator(AxisParams axisParams, double axisLength, double offset) {
        // The base is read on each call, so a calculator built after setLogarithmicBase uses the
        // new base.
        return CoordinateCalculatorFactory.createLogarithmicCalculator(axisParams,
                axisLength, offset, getLogarithmicBase());
    }

    @Override
    public final double getLogarithmicBase() {
        return this.logarithmicBaseProperty.getValue();
    }

    @Override
    protected IAxisInteractivityHelper createInteractivityHelper(ICoordinateCalculator coordinateCalculator) {
        // The cast relies on createCoordinateCalculator above returning a logarithmic calculator,
        // so a subclass that changes one must keep the other matching.
        return new LogarithmicInteractivityHelper((ILogarithmicCoordinateCalculator) coordinateCalculator);
    }

    public final void setLogarithmicBase(double logarithmicBase) {
        // A strong value, unlike a weak one, is the one callers set explicitly.
        this.logarithmicBaseProperty.setStrongValue(logarithmicBase);
    }

    @Override
    public boolean isValidRange(IRange range) {
        // Math.signum gives -1, 0 or 1, so 1 to 1000 passes while -1 to 10 and 0 to 10 fail
        // because the signs of the ends differ.
        return super.isValidRange(range) && Math.signum(range.getMinAsDouble()) == Math.signum(range.getMaxAsDouble());
    }
}
