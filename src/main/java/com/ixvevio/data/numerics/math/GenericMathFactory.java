package com.ixvevio.data.numerics.math;

/**
 * Holds one math of each value type.
 */
public final class GenericMathFactory {
    /** Math of Byte values. */
    public static final IMath BYTE_MATH = new ByteMath();
    /** Math of Short values. */
    public static final IMath SHORT_MATH = new ShortMath();
    /** Math of Integer values. */
    public static final IMath INTEGER_MATH = new IntegerMath();
    /** Math of Long values. */
    public static final IMath LONG_MATH = new LongMath();
    /** Math of Float values. */
    public static final IMath FLOAT_MATH = new FloatMath();
    /** Math of Double values. */
    public static final IMath DOUBLE_MATH = new DoubleMath();
    /** Math of Date values. */
    public static final IMath DATE_MATH = new DateMath();

    private GenericMathFactory() {
    }
}
