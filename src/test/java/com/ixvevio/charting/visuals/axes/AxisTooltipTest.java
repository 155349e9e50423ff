/*
 * Checks that a numeric axis's default info provider gives an axis tooltip bound to that axis. The
 * tooltip shows the value in the cursor pattern with padding scaled by screen density, and
 * clearing it drops the formatted value.
 */
package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixvevio.charting.modifiers.RolloverModifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AxisTooltipTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void defaultAxisInfoProviderAndAxisTooltipShowCursorTextWithDensityScaledPadding() {
        Context context = RuntimeEnvironment.getApplication();
        NumericAxis axis = new NumericAxis(context);
        axis.setCursorTextFormatting("0.00");
        AxisTooltip tooltip = (AxisTooltip) axis.getAxisInfoProvider().getAxisTooltip(RolloverModifier.class);
        assertSame(axis, tooltip.getAxis());
        tooltip.update(2.5);
        assertEquals("2.50", tooltip.getText().toString());
        assertEquals(6, tooltip.getPaddingLeft());
        assertEquals(2, tooltip.getPaddingTop());

        tooltip.clear();
        assertNull(tooltip.getAxisInfo().cursorFormattedDataValue);
    }
}
