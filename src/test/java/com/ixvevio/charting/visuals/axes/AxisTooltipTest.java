package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixvevio.core.IServiceContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AxisTooltipTest {
    private static DefaultAxisInfoProvider attachedProvider(final IAxis axis) {
        DefaultAxisInfoProvider provider = new DefaultAxisInfoProvider();
        provider.attachTo(new IServiceContainer() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T getService(Class<T> serviceType) {
                return (T) axis;
            }
        });
        return provider;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void axisTooltipShowsCursorTextWithDensityScaledPadding() {
        Context context = RuntimeEnvironment.getApplication();
        NumericAxis axis = new NumericAxis(context);
        axis.setCursorTextFormatting("0.00");
        DefaultAxisInfoProvider provider = attachedProvider(axis);

        AxisTooltip tooltip = (AxisTooltip) provider.getAxisTooltip();
        assertSame(axis, tooltip.getAxis());
        tooltip.update(2.5);
        assertEquals("2.50", tooltip.getText().toString());
        assertEquals(6, tooltip.getPaddingLeft());
        assertEquals(2, tooltip.getPaddingTop());

        tooltip.clear();
        assertNull(tooltip.getAxisInfo().cursorFormattedDataValue);
    }
}
