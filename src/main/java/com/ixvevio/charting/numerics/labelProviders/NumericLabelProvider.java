package com.ixvevio.charting.numerics.labelProviders;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.axes.ScientificNotation;

/**
 * Label provider of a NumericAxis; the formatter follows the axis' scientific notation.
 */
public class NumericLabelProvider extends FormatterLabelProviderBase {
    /**
     * Creates a provider whose formatter is plain, "x10" or "E" by the axis' notation.
     */
    public NumericLabelProvider() {
        super(NumericAxis.class, new NumericLabelFormatterBase() {
            @NonNull
            @Override
            protected ILabelFormatter createLabelFormatterFor(@NonNull ScientificNotation scientificNotation) {
                switch (scientificNotation) {
                    case Normalized:
                        return new ScientificNumericLabelFormatter(true);
                    case E:
                        return new ScientificNumericLabelFormatter(false);
                    default:
                        return new SimpleNumericLabelFormatter();
                }
            }
        });
    }
}
