/*
 * Checks that a date label provider attaches to a date axis, that a numeric axis refuses one with
 * an IllegalArgumentException naming the DateAxis class, and that the provider reports itself
 * detached after detach.
 */
package com.ixvevio.charting.numerics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.ixvevio.charting.numerics.labelProviders.DateLabelProvider;
import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AxisProviderBaseTest {
    @Test
    public void axisProviderBaseAttachesOnlyToAnAxisOfItsType() {
        final Context context = RuntimeEnvironment.getApplication();
        final DateLabelProvider provider = new DateLabelProvider();
        final DateAxis dateAxis = new DateAxis(context);
        dateAxis.setLabelProvider(provider);
        assertTrue(provider.isAttached());

        try {
            // A second provider, not the one already attached, goes to the numeric axis; the
            // exception's message must name the axis class the provider requires.
            new NumericAxis(context).setLabelProvider(new DateLabelProvider());
            fail("a DateLabelProvider must refuse a NumericAxis");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains(DateAxis.class.getName()));
        }

        // detach is called on the provider still held by dateAxis, so isAttached must go from true
        // to false.
        provider.detach();
        assertFalse(provider.isAttached());
    }
}
