/*
 * Checks the GenericMathFactory math objects for byte, short, integer, long, float, double and
 * Date: arithmetic, limits, wrap-around, and how fromDouble treats values it cannot hold.
 */
package com.ixvevio.data.numerics.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvevio.core.utility.DateUtil;

import org.junit.Test;

import java.util.Date;

public class MathTest {
    @Test
    public void mathOfEachValueType() {
        assertEquals(Byte.MIN_VALUE, GenericMathFactory.BYTE_MATH.getMinValue());
        assertEquals((short) 7, GenericMathFactory.SHORT_MATH.add((short) 3, (short) 4));
        assertEquals(Integer.MAX_VALUE, GenericMathFactory.INTEGER_MATH.getMaxValue());
        assertEquals(12L, GenericMathFactory.LONG_MATH.mult(3L, 4));
        assertEquals(3f, GenericMathFactory.FLOAT_MATH.substract(5f, 2f));
        assertEquals(2.5, GenericMathFactory.DOUBLE_MATH.inc(1.5));
        assertEquals(-1, GenericMathFactory.DOUBLE_MATH.compare(1d, 2d));
        assertEquals(2, GenericMathFactory.INTEGER_MATH.max(1, 2));
        // fromDouble truncates toward zero: -2.9 gives -2.
        assertEquals(-2, GenericMathFactory.INTEGER_MATH.fromDouble(-2.9));
        assertEquals(1000d, GenericMathFactory.DATE_MATH.toDouble(new Date(1000)), 0);
        // Dates add by their millisecond values, 1000 + 2000 = 3000.
        assertEquals(new Date(3000), GenericMathFactory.DATE_MATH.add(new Date(1000), new Date(2000)));
        assertEquals(DateUtil.DATE_MIN_VALUE, GenericMathFactory.DATE_MATH.getZeroValue());
    }

    @Test
    public void limitsAndSpecialValues() {
        assertEquals((byte) -128, GenericMathFactory.BYTE_MATH.inc((byte) 127));
        // 20000 × 2 = 40000 wraps past the short range to 40000 − 65536 = −25536.
        assertEquals((short) -25536, GenericMathFactory.SHORT_MATH.mult((short) 20000, 2));
        // Values outside the type's range, NaN and infinity give null; 1e39 is above the largest
        // float.
        assertNull(GenericMathFactory.BYTE_MATH.fromDouble(300));
        assertNull(GenericMathFactory.INTEGER_MATH.fromDouble(Double.NaN));
        assertNull(GenericMathFactory.LONG_MATH.fromDouble(Double.POSITIVE_INFINITY));
        assertNull(GenericMathFactory.FLOAT_MATH.fromDouble(1e39));
        // NaN is passed over and 1 returned, unlike Math.max, which gives NaN.
        assertEquals(1d, GenericMathFactory.DOUBLE_MATH.max(Double.NaN, 1d));
        // assertEquals on boxed doubles uses equals, which tells −0.0 from 0.0, so min must pick
        // −0.0.
        assertEquals(-0.0, GenericMathFactory.DOUBLE_MATH.min(0.0, -0.0));
        // For dates NaN gives DATE_MAX_VALUE rather than null.
        assertEquals(DateUtil.DATE_MAX_VALUE, GenericMathFactory.DATE_MATH.fromDouble(Double.NaN));
    }
}
