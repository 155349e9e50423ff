package com.ixvevio.charting.numerics.labelProviders;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.axes.ScientificNotation;

/**
 * Delegates all formatting to an inner formatter that the subclass builds for the axis's
 * ScientificNotation setting. The inner formatter is replaced only when that setting changes, and
 * every update forwards the axis to the current one so its patterns stay in step.
 */
public abstract class NumericLabelFormatterBase implements ILabelFormatter {
    private ILabelFormatter labelFormatter;
    private ScientificNotation scientificNotation;

    protected NumericLabelFormatterBase() {
        scientificNotation = ScientificNotation.None;
        labelFormatter = createLabelFormatterFor(scientificNotation);
    }

    @NonNull
    protected abstract ILabelFormatter createLabelFormatterFor(@NonNull ScientificNotation scientificNotation);

    @Override
    public final CharSequence formatCursorLabel(Comparable dataValue) {
        return labelFormatter.formatCursorLabel(dataValue);
    }

    @Override
    public final CharSequence formatLabel(Comparable dataValue) {
        return labelFormatter.formatLabel(dataValue);
    }

    /**
     * Any axis other than a NumericAxis fails this cast with ClassCastException.
     */
    @Override
    public void update(IAxis axis) {
        update((NumericAxis)axis);
    }

    public void update(NumericAxis axis) {
        final ScientificNotation newScientificNotation = axis.getScientificNotation();
        if (scientificNotation != newScientificNotation) {
            labelFormatter = createLabelFormatterFor(newScientificNotation);
            scientificNotation = newScientificNotation;
        }
        // This runs after any replacement, so a newly built inner formatter gets the axis patterns
        // before its first use.
        labelFormatter.update(axis);
    }
}
