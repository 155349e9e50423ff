/*
 * Checks how axes turn values into text: decimal and scientific patterns on a numeric axis, the
 * floored exponent form of a logarithmic axis, and date patterns with a separate cursor pattern.
 * It also checks the per-tick labels a NumericLabelProvider builds on update. Exponents come back
 * as Spanned text carrying one SuperscriptSpan, which assertSuperscript checks.
 */
package com.ixvevio.charting.numerics.labelProviders;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.LogarithmicNumericAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.axes.ScientificNotation;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class LabelProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Compares the plain text, then requires exactly one superscript span from start (inclusive)
     * to end (exclusive); for example, "1.2x103" with 6..7 raises only the 3.
     */
    private static void assertSuperscript(String text, int start, int end, CharSequence label) {
        assertEquals(text, label.toString());
        final Spanned spanned = (Spanned) label;
        final SuperscriptSpan[] spans = spanned.getSpans(0, label.length(), SuperscriptSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start, spanned.getSpanStart(spans[0]));
        assertEquals(end, spanned.getSpanEnd(spans[0]));
    }

    @Test
    public void labelFormattersFormatWithTheAxisPatterns() {
        final NumericAxis numericAxis = new NumericAxis(context);
        numericAxis.setTextFormatting("0.00");
        assertEquals("2.50", numericAxis.formatCursorText(2.5).toString());
        numericAxis.setTextFormatting("0.0E0");
        numericAxis.setScientificNotation(ScientificNotation.Normalized);
        // Normalized notation writes 1200 as mantissa 1.2 and exponent 3, with only the exponent
        // raised.
        assertSuperscript("1.2x103", 6, 7, numericAxis.formatCursorText(1200d));

        // the exponent is floored: 500 is 5x10^2, while 1000 stays 1x10^3
        final LogarithmicNumericAxis logAxis = new LogarithmicNumericAxis(context);
        logAxis.setVisibleRange(new DoubleRange(1d, 1000d));
        // The log axis writes the exponent with its sign, so the span 4..6 covers "+2".
        assertSuperscript("5x10+2", 4, 6, logAxis.formatCursorText(500d));
        assertSuperscript("1x10+3", 4, 6, logAxis.formatCursorText(1000d));

        // a local time, so the expected text holds in any default time zone
        final Date date = new GregorianCalendar(2024, 0, 2, 3, 4).getTime();
        final DateAxis dateAxis = new DateAxis(context);
        dateAxis.setTextFormatting("yyyy-MM-dd HH:mm");
        // With no cursor pattern set, the cursor text uses the axis text pattern.
        assertEquals("2024-01-02 03:04", dateAxis.formatCursorText(date).toString());
        dateAxis.setCursorTextFormatting("HH:mm");
        // Once a cursor pattern is set, it replaces the text pattern for formatCursorText.
        assertEquals("03:04", dateAxis.formatCursorText(date).toString());
    }

    @Test
    public void labelProviderFormatsOneLabelPerMajorTickInOrder() {
        final NumericAxis axis = new NumericAxis(context);
        final NumericLabelProvider labelProvider = new NumericLabelProvider();
        axis.setLabelProvider(labelProvider);
        axis.setVisibleRange(new DoubleRange(0d, 40d));
        axis.setTextFormatting("0.0");
        // update runs after the range and the pattern are set, and the asserted labels reflect
        // both.
        labelProvider.update();
        // 0..40 has majors every 10, so there are five labels in tick order, each written with the
        // 0.0 pattern.
        assertEquals(Arrays.<CharSequence>asList("0.0", "10.0", "20.0", "30.0", "40.0"), labelProvider.getFormattedTickLabels());
    }
}
