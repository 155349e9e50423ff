/*
 * Observable list of render pass data transformations whose add and remove run under the write
 * side of a shared read-write lock, released in finally blocks even when the superclass call
 * throws. getLock returns that same lock to callers. Other list operations inherited from
 * ObservableCollection are not wrapped here.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.charting.visuals.animations.IRenderPassDataTransformation;
import com.ixvevio.core.observable.ObservableCollection;

public class RenderPassDataTransformationCollection extends ObservableCollection<IRenderPassDataTransformation> {

    private final IReadWriteLock lock = new ReadWriteLock();

    @Override
    public boolean add(IRenderPassDataTransformation item) {
        lock.writeLock();
        try {
            return super.add(item);
        } finally {
            lock.writeUnlock();
        }
    }

    public final IReadWriteLock getLock() {
        return lock;
    }

    @Override
    public boolean remove(Object o) {
        lock.writeLock();
        try {
            return super.remove(o);
        } finally {
            lock.writeUnlock();
        }
    }

}
