/*
 * Checks that ObjectPool creates objects from its factory when none are idle, resets an object
 * when it is put back, and hands that same object out again.
 */
package com.ixvevio.core.utility.objectPooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void handsOutCleanedObjectsPutBackAndMakesNewOnesWhenEmpty() {
        ObjectPool pool = new ObjectPool(ModifierTouchEventArgs::new);
        ModifierTouchEventArgs a = (ModifierTouchEventArgs) pool.get();
        assertNotSame(a, pool.get());
        // size counts the objects the pool has made, 2 here, while isEmpty reports that none are
        // waiting.
        assertEquals(2, pool.size());
        assertTrue(pool.isEmpty());

        a.isHandled = true;
        pool.put(a);
        assertFalse(a.isHandled);
        assertFalse(pool.isEmpty());
        // Reuse makes nothing new, so size stays 2.
        assertSame(a, pool.get());
        assertEquals(2, pool.size());
    }
}
