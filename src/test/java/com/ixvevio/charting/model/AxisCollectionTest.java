package com.ixvevio.charting.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvevio.charting.visuals.axes.IAxis;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public class AxisCollectionTest {
    /** An axis with an id and a primary flag. */
    private static IAxis axis(final String id, boolean primary) {
        final boolean[] flag = {primary};
        return (IAxis) Proxy.newProxyInstance(IAxis.class.getClassLoader(), new Class[]{IAxis.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getAxisId": return id;
                case "getIsPrimaryAxis": return flag[0];
                case "setIsPrimaryAxis": flag[0] = (Boolean) args[0]; return null;
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    @Test
    public void axisCollectionKeepsOnePrimaryAndFindsAxesById() {
        AxisCollection axes = new AxisCollection();
        IAxis a = axis("DefaultAxisId", false);
        IAxis b = axis("Y", true);
        axes.add(a);
        axes.add(b);
        assertTrue(a.getIsPrimaryAxis());
        assertFalse(b.getIsPrimaryAxis());
        axes.remove(b);
        assertTrue(a.getIsPrimaryAxis());

        axes.add(b);
        assertSame(b, axes.getAxisById("Y"));
        assertSame(a, axes.getDefault());
        assertNull(axes.getAxisById("zz"));
        axes.add(axis("Y", false));
        try {
            axes.getAxisById("Y");
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage().contains("more than one axis with the ID=Y"));
        }
    }

    @Test
    public void flaggedAxisOfSourceStaysPrimaryAndMissingIdCanThrow() {
        IAxis a = axis("X", false);
        IAxis b = axis("Y", true);
        AxisCollection axes = new AxisCollection(Arrays.asList(a, b));
        assertFalse(a.getIsPrimaryAxis());
        assertTrue(b.getIsPrimaryAxis());
        assertNull(new AxisCollection().getDefault());
        try {
            axes.getAxisById("zz", true);
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage().contains("no axis with ID=zz"));
        }
    }
}
