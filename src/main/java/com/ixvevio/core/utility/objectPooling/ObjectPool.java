/*
 * Recycles ICleanable instances: get hands out a queued instance when one exists and otherwise
 * creates one through a factory, and put clears an instance and queues it for reuse. size counts
 * creations, not queued instances: two gets on a new pool give 2, and putting one back and getting
 * it again still leaves 2.
 */
package com.ixvevio.core.utility.objectPooling;

import com.ixvevio.core.common.Factory;
import com.ixvevio.core.framework.ICleanable;

import java.util.LinkedList;
import java.util.Queue;

public final class ObjectPool {
  private final Object lock;
  private final Queue available;
  private final Factory factory;
  private int createdCount;
  
  public ObjectPool(Factory objectFactory) {
    this.lock = new Object();
    this.factory = objectFactory;
    this.available = new LinkedList();
  }
  
  public final ICleanable get() {
    return this.get(this.factory);
  }
  
  public final ICleanable get(Factory objectFactory) {
    synchronized (this.lock) {
      if (this.available.size() > 0) {
        return (ICleanable)this.available.remove();
      } else {
        ++this.createdCount;
        return (ICleanable)objectFactory.create();
      }
    }
  }
  
  public final boolean isEmpty() {
    return this.available.isEmpty();
  }
  
  public final void put(ICleanable instance) {
    instance.clear();
    synchronized (this.lock) {
      this.available.add(instance);
    }
  }
  
  public final int size() {
    return createdCount;
  }
}
