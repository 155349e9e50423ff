package com.ixvevio.charting.numerics.labelProviders;

/**
 * A label provider that delegates formatting to an ILabelFormatter.
 */
public abstract class FormatterLabelProviderBase extends LabelProviderBase {
    private final ILabelFormatter labelFormatter;

    protected FormatterLabelProviderBase(Class axisType, ILabelFormatter labelFormatter) {
        super(axisType);
        this.labelFormatter = labelFormatter;
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        return labelFormatter.formatLabel(dataValue);
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        return labelFormatter.formatCursorLabel(dataValue);
    }

    /**
     * Updates the formatter from the attached axis, then formats the axis' major ticks.
     */
    @Override
    public void update() {
        labelFormatter.update(axis);
        updateFormattedTickLabelsFor(this);
    }
}
