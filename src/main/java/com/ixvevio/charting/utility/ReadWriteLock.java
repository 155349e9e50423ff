package com.ixvevio.charting.utility;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Reentrant readers/writer lock; the thread holding the write lock may also read.
 */
public class ReadWriteLock implements IReadWriteLock {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /** {@inheritDoc} */
    @Override
    public void readLock() {
        lock.readLock().lock();
    }

    /** {@inheritDoc} */
    @Override
    public void readUnlock() {
        lock.readLock().unlock();
    }

    /** {@inheritDoc} */
    @Override
    public void writeLock() {
        lock.writeLock().lock();
    }

    /** {@inheritDoc} */
    @Override
    public void writeUnlock() {
        lock.writeLock().unlock();
    }
}
