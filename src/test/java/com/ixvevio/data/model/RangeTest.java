/*
 * Checks the typed ranges: growBy, clipTo in each clip mode, union, the defined and valid checks,
 * RangeFactory creation and cloning, and when a NumericAxis is invalidated by a change to the
 * range it shows. Robolectric's ShadowView records invalidation, so each check clears the flag
 * first and then asserts whether the change set it.
 */
package com.ixvevio.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.core.utility.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RangeTest {
    private static void assertRange(IRange range, Object min, Object max) {
        assertEquals(min, range.getMin());
        assertEquals(max, range.getMax());
    }

    @Test
    public void typedRanges() {
        DoubleRange d = new DoubleRange(0d, 10d);
        NumericAxis axis = new NumericAxis(RuntimeEnvironment.getApplication());
        axis.setVisibleRange(d);
        shadowOf(axis).clearWasInvalidated();
        // Width 10: min falls by 0.1 × 10 = 1 and max rises by 0.2 × 10 = 2.
        d.growBy(0.1, 0.2);
        assertRange(d, -1d, 12d);
        // the axis observes its visible range
        assertTrue(shadowOf(axis).wasInvalidated());
        // −1..12 clipped to 2..8 is 2..8, and the union with −5..5 below gives −5..8, width 13.
        d.clipTo(new DoubleRange(2d, 8d));
        assertRange(d, 2d, 8d);
        d.union(new DoubleRange(-5d, 5d));
        assertRange(d, -5d, 8d);
        assertEquals(13d, d.getDiff());
        assertEquals(-5d, d.getMinAsDouble(), 0);
        assertFalse(d.getIsZero());
        assertTrue(d.getIsDefined());

        FloatRange f = new FloatRange(2f, 6f);
        f.growBy(0.5, 0.5);
        assertRange(f, 0f, 8f);
        // Zero-width ranges still grow; here and in the short and byte cases below each side moves
        // by about the fraction times the value, as 0.5 × 100 = 50, though the integer side moves
        // 2 rather than 0.25 × 10 = 2.5.
        IntegerRange i = new IntegerRange(10, 10);
        i.growBy(0.25, 0.25);
        assertRange(i, 8, 12);
        LongRange l = new LongRange(0L, 100L);
        l.growBy(0.5, 0.5);
        assertRange(l, -50L, 150L);
        ShortRange s = new ShortRange((short) 100, (short) 100);
        s.growBy(0.5, 0.5);
        assertRange(s, (short) 50, (short) 150);
        ByteRange b = new ByteRange((byte) 10, (byte) 10);
        b.growBy(0.1, 0.1);
        assertRange(b, (byte) 9, (byte) 11);
        IndexRange x = new IndexRange(0, 10);
        x.growBy(0.1, 0.2);
        assertRange(x, -1, 12);
        // Dates grow in milliseconds: width 1000 ms, so each end moves 500 ms.
        DateRange t = new DateRange(new Date(1000), new Date(2000));
        t.growBy(0.5, 0.5);
        assertRange(t, new Date(500), new Date(2500));
        assertTrue(new DateRange(new Date(5), new Date(5)).getIsZero());
    }

    @Test
    public void rangeFactoryMakesFreshRangesAndClonesThem() {
        Class[] types = {Double.class, Float.class, Integer.class, Short.class, Long.class, Date.class};
        Class[] ranges = {DoubleRange.class, FloatRange.class, IntegerRange.class, ShortRange.class, LongRange.class, DateRange.class};
        for (int k = 0; k < types.length; k++) {
            // Each call returns a new range of the class paired with the value type.
            IRange range = RangeFactory.newRange(types[k]);
            assertEquals(ranges[k], range.getClass());
            assertNotSame(range, RangeFactory.newRange(types[k]));
        }
        assertRange(RangeFactory.newRange(Date.class), DateUtil.DATE_MAX_VALUE, DateUtil.DATE_MAX_VALUE);

        // a clone is a separate range of the same class, not observed by the axis the source is on
        DoubleRange visible = new DoubleRange(1d, 2d);
        NumericAxis axis = new NumericAxis(RuntimeEnvironment.getApplication());
        axis.setVisibleRange(visible);
        // The copy equals the visible range but is a separate object, so setting its max leaves
        // the source at 2 and the axis untouched.
        IRange copy = RangeFactory.clone(axis.getVisibleRange());
        assertEquals(DoubleRange.class, copy.getClass());
        assertEquals(visible, copy);
        shadowOf(axis).clearWasInvalidated();
        copy.setMax(5d);
        assertEquals(2d, visible.getMax());
        assertFalse(shadowOf(axis).wasInvalidated());
    }

    @Test
    public void growByRules() {
        DoubleRange zero = new DoubleRange(0d, 0d);
        zero.growBy(0.1, 0.1);
        assertRange(zero, -1d, 1d);
        DoubleRange reordered = new DoubleRange(0d, 10d);
        // Negative fractions give min 0 + 10 = 10 and max 10 − 10 = 0; the double range puts them
        // back in order, while the integer range below keeps 10..0.
        reordered.growBy(-1, -1);
        assertRange(reordered, 0d, 10d);
        IntegerRange notReordered = new IntegerRange(0, 10);
        notReordered.growBy(-1, -1);
        assertRange(notReordered, 10, 0);

        DateRange date = new DateRange(new Date(1000), new Date(2000));
        // This would move min to 1000 − 2 × 1000 = −1000 ms; the range stays 1000..2000, as it
        // does for the large max fraction next.
        date.growBy(2, 0);
        assertRange(date, new Date(1000), new Date(2000));
        date.growBy(0, 315555177599999d);
        assertRange(date, new Date(1000), new Date(2000));
        DateRange undefined = new DateRange();
        assertFalse(undefined.getIsDefined());
        undefined.growBy(0.1, 0.1);
        assertRange(undefined, DateUtil.DATE_MAX_VALUE, DateUtil.DATE_MAX_VALUE);
    }

    @Test
    public void definedAndConversionRules() {
        // A negative start makes an index range undefined, while an integer range with the same
        // ends is defined.
        assertFalse(new IndexRange(-1, 5).getIsDefined());
        assertTrue(new IntegerRange(-1, 5).getIsDefined());
        assertFalse(new DoubleRange(Double.NaN, 1d).getIsDefined());
        assertFalse(new DoubleRange(10d, 0d).getIsMinMaxValid());
        IntegerRange range = new IntegerRange();
        // 1.7 becomes 1, and 3e10 is beyond Integer.MAX_VALUE, so max becomes null.
        range.setMinMaxDouble(1.7, 3e10);
        assertRange(range, 1, null);
    }

    @Test
    public void clipModes() {
        DoubleRange min = new DoubleRange(0d, 10d);
        // Min mode raises only the min, Max mode lowers only the max, and MinMax does both, so
        // 0..10 against 5..20 gives 5..10.
        min.clipTo(new DoubleRange(2d, 8d), RangeClipMode.Min);
        assertRange(min, 2d, 10d);
        DoubleRange max = new DoubleRange(0d, 10d);
        max.clipTo(new DoubleRange(2d, 8d), RangeClipMode.Max);
        assertRange(max, 0d, 8d);
        DoubleRange both = new DoubleRange(0d, 10d);
        both.clipTo(new DoubleRange(5d, 20d), RangeClipMode.MinMax);
        assertRange(both, 5d, 10d);
        DoubleRange disjoint = new DoubleRange(0d, 10d);
        // With no overlap the default clip leaves the range equal to the target, 20..30.
        disjoint.clipTo(new DoubleRange(20d, 30d));
        assertRange(disjoint, 20d, 30d);
    }

    @Test
    public void observersAreToldOfRealChangesOnly() {
        DoubleRange first = new DoubleRange(0d, 10d);
        NumericAxis axis = new NumericAxis(RuntimeEnvironment.getApplication());
        axis.setVisibleRange(first);
        ShadowView shadow = shadowOf(axis);
        shadow.clearWasInvalidated();
        // Setting the values it already has does not invalidate the axis.
        first.setMinMax(0d, 10d);
        assertFalse(shadow.wasInvalidated());

        // the axis stops observing a range it no longer shows
        axis.setVisibleRange(new DoubleRange(1d, 2d));
        shadow.clearWasInvalidated();
        first.setMax(20d);
        assertFalse(shadow.wasInvalidated());
    }
}
