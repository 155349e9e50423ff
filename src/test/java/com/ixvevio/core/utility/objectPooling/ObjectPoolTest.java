package com.ixvevio.core.utility.objectPooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvevio.core.framework.ICleanable;

import org.junit.Test;

public class ObjectPoolTest {
    static class Pooled implements ICleanable {
        int clears;

        @Override
        public void clear() {
            clears++;
        }
    }

    @Test
    public void reusesCleanedObjects() {
        ObjectPool pool = new ObjectPool(Pooled::new);
        Pooled a = (Pooled) pool.get();
        Pooled b = (Pooled) pool.get();
        assertNotSame(a, b);
        assertEquals(2, pool.size());
        assertTrue(pool.isEmpty());
        pool.put(a);
        assertEquals(1, a.clears);
        assertFalse(pool.isEmpty());
        assertSame(a, pool.get());
        assertEquals(2, pool.size());
        assertTrue(pool.isEmpty());
    }
}
