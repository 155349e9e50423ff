/*
 * Checks that a surface's Y axis collection keeps exactly one primary axis as axes are added and
 * removed. Also checks that looking up an axis by ID fails once two axes share that ID.
 */
package com.ixvevio.charting.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.NumericAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AxisCollectionTest {
    private final IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());

    private NumericAxis axis(String id) {
        NumericAxis axis = new NumericAxis(surface.getContext());
        axis.setAxisId(id);
        return axis;
    }

    @Test
    public void axisCollectionKeepsOnePrimaryAxisAndFindsAxesById() {
        AxisCollection axes = surface.getYAxes();
        NumericAxis a = axis("A");
        NumericAxis b = axis("B");
        // c deliberately reuses b's ID "B".
        NumericAxis c = axis("B");
        axes.add(a);
        axes.add(b);
        assertTrue(a.getIsPrimaryAxis());
        assertFalse(b.getIsPrimaryAxis());
        // Removing the primary axis clears its flag and makes the remaining axis b primary.
        axes.remove(a);
        assertFalse(a.getIsPrimaryAxis());
        assertTrue(b.getIsPrimaryAxis());

        assertSame(b, axes.getAxisById("B"));
        assertNull(axes.getAxisById("A"));
        axes.add(c);
        // b is still there, so a newly added axis does not become primary.
        assertFalse(c.getIsPrimaryAxis());
        try {
            // Now that b and c share "B", the lookup throws UnsupportedOperationException, and its
            // message names the duplicated ID.
            axes.getAxisById("B");
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage().contains("more than one axis with the ID=B"));
        }
    }
}
