package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats the x values (milliseconds) behind a category date axis with the axis' date patterns,
 * default "dd MMM yyyy"; an empty cursor pattern follows the resolved label pattern.
 */
public class CategoryDateLabelFormatter implements ILabelFormatter {
    private final DateFormatWrapper labelFormatter = new DateFormatWrapper(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()));
    private final DateFormatWrapper cursorLabelFormatter = new DateFormatWrapper(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()));

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        synchronized (labelFormatter) {
            return labelFormatter.format(ComparableUtil.toDate(dataValue));
        }
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        synchronized (cursorLabelFormatter) {
            return cursorLabelFormatter.format(ComparableUtil.toDate(dataValue));
        }
    }

    @Override
    public void update(IAxis axis) {
        String textFormatting = ((AxisBase) axis).getTextFormatting();
        String cursorTextFormatting = ((AxisBase) axis).getCursorTextFormatting();
        if (StringUtil.isNullOrEmpty(textFormatting)) {
            textFormatting = "dd MMM yyyy";
        }
        if (StringUtil.isNullOrEmpty(cursorTextFormatting)) {
            cursorTextFormatting = textFormatting;
        }

        synchronized (labelFormatter) {
            labelFormatter.setPattern(textFormatting);
        }
        synchronized (cursorLabelFormatter) {
            cursorLabelFormatter.setPattern(cursorTextFormatting);
        }
    }
}
