package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.charting.visuals.axes.rangeCalculators.NumericRangeCalculationHelper;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

/**
 * An axis of Double values on a linear scale.
 */
public class NumericAxis extends AxisBase {
    private ScientificNotation scientificNotation = ScientificNotation.None;

    public NumericAxis(Context context) {
        this(new DoubleRange(0d, 10d), new AxisModifierSurface(context));
    }

    protected NumericAxis(@NonNull IRange initialRange, @NonNull IAxisModifierSurface axisModifierSurface) {
        super(initialRange, axisModifierSurface);
        setTickProvider(new NumericTickProvider());
        setLabelProvider(new NumericLabelProvider());
        setRangeCalculationHelper(new NumericRangeCalculationHelper());
    }

    @Override
    protected Class getType() {
        return Double.class;
    }

    @Override
    protected Class getVisibleRangeType() {
        return DoubleRange.class;
    }

    /** How the labels show the exponent of large and small values. */
    public final ScientificNotation getScientificNotation() {
        return scientificNotation;
    }

    /** Sets how the labels show the exponent. */
    public final void setScientificNotation(ScientificNotation scientificNotation) {
        this.scientificNotation = scientificNotation;
        invalidateElement();
    }
}
