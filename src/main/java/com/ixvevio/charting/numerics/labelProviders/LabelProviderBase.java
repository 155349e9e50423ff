package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.core.model.DoubleValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one formatted label for each of the axis's current major ticks. Subclasses rebuild the
 * list through updateFormattedTickLabelsFor.
 */
public abstract class LabelProviderBase extends AxisProviderBase implements ILabelProvider {
    private final ArrayList<CharSequence> formattedTickLabels;

    protected LabelProviderBase(Class axisType) {
        super(axisType);
        formattedTickLabels = new ArrayList<>();
    }

    protected static void updateFormattedTickLabelsFor(LabelProviderBase labelProvider) {
        // Clearing first leaves exactly one label per major tick, in tick order. An axis must be
        // attached, or reading its tick provider fails on the null field.
        labelProvider.formattedTickLabels.clear();

        DoubleValues tickValues = labelProvider.axis.getTickProvider().getTicks().getMajorTicks();
        int len = tickValues.size();
        double[] ticks  = tickValues.getItemsArray();

        // Only the first size() entries of the items array are read.
        for (int i = 0; i < len; i++)
        {
            final double value = ticks[i];
            final CharSequence formattedLabel = labelProvider.formatLabel(value);
            labelProvider.formattedTickLabels.add(formattedLabel);
        }
    }

    @Override
    public final List<CharSequence> getFormattedTickLabels() {
        // This returns the live list, so the next rebuild changes what callers already hold.
        return formattedTickLabels;
    }
}
