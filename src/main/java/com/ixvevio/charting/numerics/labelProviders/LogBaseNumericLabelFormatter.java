package com.ixvevio.charting.numerics.labelProviders;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.LogarithmicNumericAxis;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DoubleUtil;

/**
 * Formats values on a logarithmic axis as mantissa×base with a superscript exponent. update must
 * run before any format call: it sets the base and its label, and splits the axis's label and
 * cursor patterns at their exponent character into mantissa and exponent patterns. Before that,
 * logBaseLabel is null and formatScientific fails when it reads the label's length.
 */
public class LogBaseNumericLabelFormatter implements ILabelFormatter {
    /**
     * 'e' is searched for before 'E', so a pattern containing both splits at its 'e' wherever it
     * stands.
     */
    private static char[] exponentChars = new char[]{'e', 'E'};
    private final NumberFormatWrapper baseFormat;
    private final NumberFormatWrapper labelExponentFormat;
    private final NumberFormatWrapper labelBaseFormat;
    private final NumberFormatWrapper cursorExponentFormat;
    private final NumberFormatWrapper cursorBaseFormat;

    private double logarithmicBase;
    private String logBaseLabel;

    public LogBaseNumericLabelFormatter() {
        // The base is printed with pattern "0", so no decimal places are shown: base 2 shows as
        // "2" and base 10 as "10".
        baseFormat = new NumberFormatWrapper("0");
        labelExponentFormat = new NumberFormatWrapper();
        labelBaseFormat = new NumberFormatWrapper();
        cursorExponentFormat = new NumberFormatWrapper();
        cursorBaseFormat = new NumberFormatWrapper();
    }

    private static int indexOfExponent(String value) {
        for (int i = 0; i < exponentChars.length; i++) {
            final int index = value.indexOf(exponentChars[i]);
            if (index != -1)
                return index;
        }
        return -1;
    }

    @NonNull
    private static CharSequence formatScientific(Comparable dataValue, NumberFormatWrapper baseFormatter, NumberFormatWrapper exponentFormatter, double logarithmicBase, String logBaseLabel) {
        final double value = ComparableUtil.toDouble(dataValue);
        // The exponent is floored (after rounding off float noise such as 2.9999999999999996), so
        // the mantissa is at least 1 and below the base in magnitude, with the sign kept. For
        // example, 500 in base 10 gives "5x10" with superscript "+2"; 1000 gives "1x10" and "+3".
        double logarithm = Math.floor(DoubleUtil.roundOff(DoubleUtil.log(Math.abs(value), logarithmicBase), 10, true));
        // The mantissa pattern formats the value scaled by base^exponent, followed by a literal
        // "x".
        String result = baseFormatter.format(value / Math.pow(logarithmicBase, logarithm)) + "x";
        String exponent = exponentFormatter.format(logarithm);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(result)
                .append(logBaseLabel)
                .append(exponent);
        // The superscript covers only the exponent text. For "5x" plus "10" plus "+2", it spans
        // characters 4 to 6.
        final int start = result.length() + logBaseLabel.length();
        final int end = exponent.length() + start;
        stringBuilder.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    private static void setFormats(String fullFormat, NumberFormatWrapper baseFormatter, NumberFormatWrapper exponentFormatter) {
        // Each axis pattern must contain e or E. Otherwise expoIndex is -1 and substring throws
        // StringIndexOutOfBoundsException.
        final int expoIndex = LogBaseNumericLabelFormatter.indexOfExponent(fullFormat);
        String baseFormat = fullFormat.substring(0, expoIndex);
        String exponentFormat = fullFormat.substring(expoIndex + 1);

        baseFormatter.setPattern(baseFormat);
        // An exponent pattern starting with '+' gets a negative subpattern with '-' in its place,
        // so "+0" becomes "+0;-0". Negative exponents then show a minus sign instead of a plus.
        exponentFormatter.setPattern(exponentFormat.startsWith("+")
                ? String.format("%s;%s", exponentFormat, exponentFormat.replace('+','-'))
                : exponentFormat);
    }

    @Override
    public CharSequence formatCursorLabel(Comparable value) {
        return formatScientific(value, cursorBaseFormat, cursorExponentFormat, logarithmicBase, logBaseLabel);
    }

    @Override
    public CharSequence formatLabel(Comparable value) {
        return formatScientific(value, labelBaseFormat, labelExponentFormat, logarithmicBase, logBaseLabel);
    }

    @Override
    public void update(IAxis axis) {
        update((LogarithmicNumericAxis)axis);
    }

    public void update(LogarithmicNumericAxis axis) {
        logarithmicBase = axis.getLogarithmicBase();
        // A base exactly equal to Math.E is labeled "E"; any other base goes through the "0"
        // pattern.
        logBaseLabel = (Double.compare(logarithmicBase, Math.E) == 0
                ? "E"
                : baseFormat.format(logarithmicBase));

        setFormats(axis.getTextFormatting(), labelBaseFormat, labelExponentFormat);
        setFormats(axis.getCursorTextFormatting(), cursorBaseFormat, cursorExponentFormat);
    }
}
