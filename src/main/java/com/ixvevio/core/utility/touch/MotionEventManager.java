/*
 * Connects motion event publishers to receivers. Each subscribe builds a SourceDispatcher for the
 * pair and registers it on the publisher, and the manager keeps the dispatcher for each receiver
 * and the receivers for each publisher so either side can later be detached. Receivers that also
 * belong to a named group are tracked so that a dispatcher can forward each event to the other
 * members of that group.
 */
package com.ixvevio.core.utility.touch;

import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MotionEventManager implements IMotionEventManager {
  
  /**
   * Static, so it is shared by every MotionEventManager instance, and group peers may come from
   * subscriptions made on other managers.
   */
  private static List<IReceiveMotionEventGroup> receiveGroups = new ArrayList<>();
  
  private HashMap subscribersByPublisher = new HashMap<>();
  private HashMap dispatchersByReceiver = new HashMap<>();
  
  private List groupBuffer = new ArrayList();
  
  // Returns the other receivers sharing the peer's motion event group; the returned list is reused between calls
  List getGroupPeers(IReceiveMotionEventGroup peer) {
    this.groupBuffer.clear();
    String peerGroup = peer.getMotionEventGroup();
    // A null or empty group name yields no peers; otherwise, with receivers A, B and C all in
    // group "x", the peers of A are B and C.
    if (peerGroup != null && !peerGroup.isEmpty()) {
      for (IReceiveMotionEventGroup other : receiveGroups) {
        if (other != peer && peerGroup.equals(other.getMotionEventGroup())) {
          this.groupBuffer.add(other);
        }
      }
    }
    return this.groupBuffer;
  }
  
  private void removeReceiver(IReceiveMotionEvents receiver) {
    SourceDispatcher dispatcher = (SourceDispatcher)this.dispatchersByReceiver.get(receiver);
    this.dispatchersByReceiver.remove(receiver);
    dispatcher.source.removeMotionEventDispatcher(dispatcher);
    if (receiver instanceof IReceiveMotionEventGroup) {
      receiveGroups.remove(receiver);
    }
  }
  
  static void raiseTouchEvent(ModifierTouchEventArgs args, IReceiveMotionEvents receiver, boolean isMaster) {
    // Runs only for an enabled receiver, and skips an event already marked handled unless the
    // receiver opts in. Because the master and its peers share one args object, a handler that
    // sets isHandled keeps later peers that don't opt in from seeing the event.
    if (receiver.getIsEnabled() && ( receiver.getReceiveHandledEvents() || !args.isHandled)) {
      IxveVioDebugLogger.instance().writeLine("MotionEventManager", "Raising onTouchEvent on %s", receiver.getName());
      args.isMaster = isMaster;
      receiver.onTouch(args);
    }
  }
  
  static void raiseGenericMotionEvent(ModifierTouchEventArgs args, IReceiveMotionEvents receiver, boolean isMaster) {
    if (receiver.getIsEnabled() && ( receiver.getReceiveHandledEvents() || !args.isHandled)) {
      IxveVioDebugLogger.instance().writeLine("MotionEventManager", "Raising onGenericMotionEvent on %s", receiver.getName());
      args.isMaster = isMaster;
      receiver.onGenericMotion(args);
    }
  }
  
  @Override
  public void subscribe(IPublishMotionEvents source, IReceiveMotionEvents target) {
    Guard.notNull(source, "source is null");
    Guard.notNull(target, "target is null");
    // Detaching the target first keeps each receiver on at most one publisher, with exactly one
    // dispatcher.
    this.unsubscribe(target);
    SourceDispatcher dispatcher = new SourceDispatcher(this, source, target);
    source.addMotionEventDispatcher(dispatcher);
    this.dispatchersByReceiver.put(target, dispatcher);
    List receivers = (List)this.subscribersByPublisher.get(source);
    if (receivers == null) {
      receivers = new LinkedList();
      this.subscribersByPublisher.put(source, receivers);
    }
    receivers.add(target);
    if (target instanceof IReceiveMotionEventGroup) {
      receiveGroups.add((IReceiveMotionEventGroup)target);
    }
  }
  
  public void unsubscribe(IPublishMotionEvents source) {
    List receivers = (List)this.subscribersByPublisher.get(source);
    if (receivers == null) {
      return;
    }
    Iterator receiverIterator = receivers.iterator();
    
    while(receiverIterator.hasNext()) {
      IReceiveMotionEvents receiver = (IReceiveMotionEvents)receiverIterator.next();
      this.removeReceiver(receiver);
    }
    
    this.subscribersByPublisher.remove(source);
  }
  
  @Override
  public void unsubscribe(IReceiveMotionEvents target) {
    // The dispatcher is read before removeReceiver deletes it from the map, because it is the only
    // link back to the publisher's receiver list.
    SourceDispatcher dispatcher = (SourceDispatcher)this.dispatchersByReceiver.get(target);
    if (dispatcher != null) {
      this.removeReceiver(target);
      IPublishMotionEvents source = dispatcher.source;
      List receivers = (List)this.subscribersByPublisher.get(source);
      receivers.remove(target);
      if (receivers.isEmpty()) {
        this.subscribersByPublisher.remove(source);
      }
    }
  }
}
