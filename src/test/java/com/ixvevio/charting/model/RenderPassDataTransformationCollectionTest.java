/*
 * Checks that a RenderPassDataTransformationCollection tells its observers of an add while it
 * still holds its write lock, and lets readers in once the add returns. The observer runs inside
 * add and starts a thread that must take the read lock before it can set a flag. The flag still
 * being false after a 200 ms wait shows that the reader is blocked.
 */
package com.ixvevio.charting.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvevio.charting.visuals.animations.IRenderPassDataTransformation;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

public class RenderPassDataTransformationCollectionTest {
    @Test
    public void addsATransformationUnderItsWriteLock() throws InterruptedException {
        final RenderPassDataTransformationCollection collection = new RenderPassDataTransformationCollection();
        final AtomicBoolean read = new AtomicBoolean();
        // Runs only when the observer starts it, and a Thread can be started only once, so a
        // second change notification in this test would throw.
        final Thread reader = new Thread(() -> {
            collection.getLock().readLock();
            read.set(true);
            collection.getLock().readUnlock();
        });
        collection.addObserver(new ICollectionObserver<IRenderPassDataTransformation>() {
            @Override
            public void onCollectionChanged(ObservableCollection<IRenderPassDataTransformation> c, CollectionChangedEventArgs<IRenderPassDataTransformation> args) {
                // Notified during the add: a reader on another thread must wait for the write lock.
                reader.start();
                try {
                    // The join times out while the reader waits on the lock, which bounds how long
                    // the add is held up.
                    reader.join(200);
                } catch (InterruptedException e) {
                    // onCollectionChanged cannot throw the checked InterruptedException, so it is
                    // rethrown unchecked.
                    throw new AssertionError(e);
                }
                assertFalse(read.get());
            }
        });

        assertTrue(collection.add(new IRenderPassDataTransformation() { }));
        // The add has returned, so the reader can now take the lock; the 2 s limit bounds the
        // wait.
        reader.join(2000);

        assertTrue("the reader gets in once the add is done", read.get());
        assertEquals(1, collection.size());
    }
}
