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
    private static Thread reader(RenderPassDataTransformationCollection collection, AtomicBoolean read) {
        Thread thread = new Thread(() -> {
            collection.getLock().readLock();
            read.set(true);
            collection.getLock().readUnlock();
        });
        thread.start();
        return thread;
    }

    @Test
    public void addsATransformationUnderItsWriteLock() throws InterruptedException {
        RenderPassDataTransformationCollection collection = new RenderPassDataTransformationCollection();
        AtomicBoolean readDuringAdd = new AtomicBoolean();
        Thread[] during = new Thread[1];
        collection.addObserver(new ICollectionObserver<IRenderPassDataTransformation>() {
            @Override
            public void onCollectionChanged(ObservableCollection<IRenderPassDataTransformation> c, CollectionChangedEventArgs<IRenderPassDataTransformation> args) {
                // A reader on another thread must wait while the add holds the write lock.
                during[0] = reader(collection, readDuringAdd);
                try {
                    during[0].join(200);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                assertFalse(readDuringAdd.get());
            }
        });

        IRenderPassDataTransformation transformation = new IRenderPassDataTransformation() { };
        assertTrue(collection.add(transformation));
        during[0].join(2000);

        assertTrue("the reader gets in once the add is done", readDuringAdd.get());
        assertEquals(1, collection.size());
        assertTrue(collection.getLock() == collection.getLock());
    }
}
