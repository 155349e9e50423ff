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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LabelProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertSuperscript(String text, int start, int end, CharSequence label) {
        assertEquals(text, label.toString());
        final Spanned spanned = (Spanned) label;
        final SuperscriptSpan[] spans = spanned.getSpans(0, label.length(), SuperscriptSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start, spanned.getSpanStart(spans[0]));
        assertEquals(end, spanned.getSpanEnd(spans[0]));
    }

    private static List<String> labelsOf(NumericAxis axis) {
        axis.getLabelProvider().update();
        final List<String> labels = new ArrayList<>();
        for (CharSequence label : axis.getLabelProvider().getFormattedTickLabels()) {
            labels.add(label.toString());
        }
        return labels;
    }

    @Test
    public void labelFormattersUseTheAxisPatterns() {
        final NumericAxis numericAxis = new NumericAxis(context);
        final SimpleNumericLabelFormatter simple = new SimpleNumericLabelFormatter();
        simple.update(numericAxis);
        assertEquals("1234.568", simple.formatLabel(1234.56789).toString());
        numericAxis.setTextFormatting("0.00");
        simple.update(numericAxis);
        assertEquals("2.50", simple.formatLabel(2.5).toString());
        assertEquals("2.50", simple.formatCursorLabel(2.5).toString());

        numericAxis.setTextFormatting("0.0E0");
        final ScientificNumericLabelFormatter scientific = new ScientificNumericLabelFormatter(true);
        scientific.update(numericAxis);
        assertSuperscript("1.2x103", 6, 7, scientific.formatLabel(1200d));

        final DateAxis dateAxis = new DateAxis(context);
        final DateLabelFormatter date = new DateLabelFormatter(Locale.US, TimeZone.getTimeZone("UTC"));
        date.update(dateAxis);
        assertEquals("01 Jan 1970", date.formatLabel(0L).toString());
        dateAxis.setTextFormatting("yyyy-MM-dd HH:mm");
        date.update(dateAxis);
        assertEquals("1970-01-02 00:00", date.formatLabel(86400000L).toString());
        assertEquals("1970-01-01 01:00", date.formatCursorLabel(3600000.0).toString());
    }

    @Test
    public void logBaseFormatterFloorsTheExponent() {
        final LogarithmicNumericAxis axis = new LogarithmicNumericAxis(context);
        final LogBaseNumericLabelFormatter formatter = new LogBaseNumericLabelFormatter();
        formatter.update(axis);
        assertSuperscript("5x10+2", 4, 6, formatter.formatLabel(500d));
        assertSuperscript("1x10+3", 4, 6, formatter.formatCursorLabel(1000d));
        assertSuperscript("-5x10-2", 5, 7, formatter.formatLabel(-0.05));

        axis.setLogarithmicBase(2);
        formatter.update(axis);
        assertSuperscript("1.5x2+3", 5, 7, formatter.formatLabel(12d));
    }

    @Test
    public void labelProviderFormatsOneLabelPerMajorTickInOrder() {
        final NumericAxis axis = new NumericAxis(context);
        axis.setVisibleRange(new DoubleRange(0d, 100d));
        axis.setTextFormatting("0.0");
        assertEquals(Arrays.asList("0.0", "10.0", "20.0", "30.0", "40.0", "50.0", "60.0", "70.0", "80.0", "90.0", "100.0"), labelsOf(axis));
    }

    @Test
    public void numericLabelProviderFollowsTheScientificNotation() {
        final NumericAxis axis = new NumericAxis(context);
        axis.setVisibleRange(new DoubleRange(0d, 3000d));
        axis.setTextFormatting("0.0E0");
        axis.setScientificNotation(ScientificNotation.E);
        assertEquals(Arrays.asList("0.0E0", "1.0E3", "2.0E3", "3.0E3"), labelsOf(axis));
        axis.setScientificNotation(ScientificNotation.Normalized);
        axis.getLabelProvider().update();
        assertSuperscript("1.2x103", 6, 7, axis.getLabelProvider().formatLabel(1200d));
    }
}
