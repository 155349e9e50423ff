package com.ixvevio.charting.numerics.labelProviders;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import androidx.annotation.NonNull;

/**
 * Formats numbers with the inherited patterns, then rewrites output that contains an 'e' or 'E'
 * exponent so the exponent is drawn as superscript. When useX10 is set, "x10" replaces the
 * exponent character.
 */
public class ScientificNumericLabelFormatter extends SimpleNumericLabelFormatter {
    private final boolean useX10;

    public ScientificNumericLabelFormatter(boolean useX10) {
        this.useX10 = useX10;
    }

    private static int indexOfExponent(CharSequence value) {
        for (int i = 0, len = value.length(); i < len; i++) {
            final char ch = value.charAt(i);
            if ((ch == 'e') || (ch == 'E')) {
                return i;
            }
        }

        return -1;
    }

    @NonNull
    private static CharSequence formatExponent(final CharSequence value, boolean useX10) {
        final int separatorIndex = indexOfExponent(value);
        // Output without an exponent character is returned exactly as the parent produced it.
        if (separatorIndex == -1) {
            return value;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        CharSequence mantiss = value.subSequence(0, separatorIndex);
        CharSequence exponent = value.subSequence(separatorIndex + 1, value.length());
        // For "1.5E3", useX10 gives "1.5x10" with a superscript "3", and otherwise "1.5E" with a
        // superscript "3".
        CharSequence exponentSeparator = useX10 ? "x10" : String.valueOf(value.charAt(separatorIndex));

        stringBuilder.append(mantiss)
                .append(exponentSeparator)
                .append(exponent);
        // The span starts after the mantissa and separator; for "1.5x10" plus "3" it covers
        // characters 6 to 7.
        final int start = mantiss.length() + exponentSeparator.length();
        final int end = exponent.length() + start;
        stringBuilder.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    @Override
    public CharSequence formatCursorLabel(Comparable value) {
        final CharSequence baseLabel = super.formatCursorLabel(value);
        return formatExponent(baseLabel, useX10);
    }

    @Override
    public CharSequence formatLabel(Comparable value) {
        final CharSequence baseLabel = super.formatLabel(value);
        return formatExponent(baseLabel, useX10);
    }
}
