package com.ixvevio.charting.numerics.labelProviders;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats date labels and cursor labels through two separate SimpleDateFormat wrappers. update
 * copies both patterns from the axis: the label pattern defaults to "dd MMM yyyy", and the cursor
 * pattern falls back to the label pattern. Each format and setPattern call holds that wrapper's
 * lock, because a SimpleDateFormat keeps mutable state while formatting.
 */
public class DateLabelFormatter implements ILabelFormatter {
    private final DateFormatWrapper labelFormatter;
    private final DateFormatWrapper cursorLabelFormatter;

    public DateLabelFormatter() {
        // The default locale is read once, here at construction.
        this(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()),
                new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()));
    }

    public DateLabelFormatter(@NonNull SimpleDateFormat labelFormatter, @NonNull SimpleDateFormat cursorLabelFormatter) {
        this.labelFormatter = new DateFormatWrapper(labelFormatter);
        this.cursorLabelFormatter = new DateFormatWrapper(cursorLabelFormatter);
    }

    public DateLabelFormatter(@NonNull Locale locale, @NonNull TimeZone timeZone) {
        this(DateFormatFactory.create("dd MMM yyyy", locale, timeZone),
                DateFormatFactory.create("dd MMM yyyy", locale, timeZone));
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        // The lock keeps a pattern change in update from interleaving with this format call.
        synchronized (cursorLabelFormatter) {
            return cursorLabelFormatter.format(ComparableUtil.toDate(dataValue));
        }
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        synchronized (labelFormatter) {
            return labelFormatter.format(ComparableUtil.toDate(dataValue));
        }
    }

    public void update(AxisBase axis) {
        String defaultTextFormatting = axis.getTextFormatting();
        String defaultCursorTextFormatting = axis.getCursorTextFormatting();

        // A null or empty label pattern becomes "dd MMM yyyy".
        if (StringUtil.isNullOrEmpty(defaultTextFormatting)) {
            defaultTextFormatting = "dd MMM yyyy";
        }

        // The cursor falls back to the resolved label pattern, not to the fixed default. For
        // example, a label pattern of "HH:mm" with an empty cursor pattern gives "HH:mm" for both.
        if (StringUtil.isNullOrEmpty(defaultCursorTextFormatting)) {
            defaultCursorTextFormatting = defaultTextFormatting;
        }

        synchronized(labelFormatter) {
            labelFormatter.setPattern(defaultTextFormatting);
        }
        synchronized(cursorLabelFormatter) {
            cursorLabelFormatter.setPattern(defaultCursorTextFormatting);
        }
    }

    @Override
    public void update(IAxis axis) {
        // Any axis other than an AxisBase fails this cast with ClassCastException.
        update((AxisBase)axis);
    }
}
