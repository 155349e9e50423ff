package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.data.model.DoubleRange;

/**
 * An axis of Double values on a linear scale.
 */
public class NumericAxis extends AxisBase {
    private ScientificNotation scientificNotation = ScientificNotation.None;

    /** A linear axis showing 0 to 10. */
    public NumericAxis(Context context) {
        super(new DoubleRange(0d, 10d), new AxisModifierSurface(context));
        setTickProvider(new NumericTickProvider());
        setLabelProvider(new NumericLabelProvider());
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
