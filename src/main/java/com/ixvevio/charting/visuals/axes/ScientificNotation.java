package com.ixvevio.charting.visuals.axes;

/**
 * How numeric labels show the exponent.
 */
public enum ScientificNotation {
    /** Plain numbers. */
    None,
    /** A mantissa times ten to a superscript exponent. */
    Normalized,
    /** A mantissa, "E" and a superscript exponent. */
    E
}
