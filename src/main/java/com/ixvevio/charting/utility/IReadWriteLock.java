package com.ixvevio.charting.utility;

/**
 * A readers/writer lock: many readers at once, or one writer.
 */
public interface IReadWriteLock {
    /** Takes the read lock, waiting while a writer holds the lock. */
    void readLock();

    /** Releases the read lock. */
    void readUnlock();

    /** Takes the write lock, waiting while any reader or another writer holds the lock. */
    void writeLock();

    /** Releases the write lock. */
    void writeUnlock();
}
