package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.StringUtil;

public class SimpleNumericLabelFormatter implements ILabelFormatter {
    private final NumberFormatWrapper labelFormat;
    private final NumberFormatWrapper cursorLabelFormat;

    public SimpleNumericLabelFormatter() {
        labelFormat = new NumberFormatWrapper();
        cursorLabelFormat = new NumberFormatWrapper();
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        return cursorLabelFormat.format(ComparableUtil.toDouble(dataValue));
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        return labelFormat.format(ComparableUtil.toDouble(dataValue));
    }

    @Override
    public void update(IAxis axis) {
        // Any axis other than a NumericAxis fails this cast with ClassCastException.
        update((NumericAxis)axis);
    }

    public void update(NumericAxis axis) {
        String defaultTextFormatting = axis.getTextFormatting();
        String defaultCursorTextFormatting = axis.getCursorTextFormatting();

        // A null or empty label pattern becomes "0.###". The cursor pattern then falls back to the
        // resolved label pattern, so a label pattern of "0.00" with a null cursor pattern gives
        // "0.00" for both.
        if (StringUtil.isNullOrEmpty(defaultTextFormatting)) {
            defaultTextFormatting = "0.###";
        }
        if(StringUtil.isNullOrEmpty(defaultCursorTextFormatting)) {
            defaultCursorTextFormatting = defaultTextFormatting;
        }
        labelFormat.setPattern(defaultTextFormatting);
        cursorLabelFormat.setPattern(defaultCursorTextFormatting);
    }
}
