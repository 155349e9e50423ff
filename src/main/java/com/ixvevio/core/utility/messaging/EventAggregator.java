/*
 * Routes published messages to handlers registered per message class. subscribe records a strong
 * or weak subscription under the class and returns a token, publish looks up subscriptions by the
 * message's exact runtime class and calls each one, and unsubscribe removes the subscriptions that
 * hold that token. One lock guards the map and its lists on all three paths.
 */
package com.ixvevio.core.utility.messaging;

import androidx.annotation.NonNull;

import com.ixvevio.core.common.Action1;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventAggregator implements IEventAggregator {
  private final Object lock = new Object();
  /**
   * Maps a message Class to the list of IMessageSubscription objects registered for it; a list
   * stays in the map even after its last subscription is removed.
   */
  private final Map subscriptionsByType;
  
  public EventAggregator() {
    this.subscriptionsByType = new HashMap();
  }
  
  private MessageSubscriptionToken addSubscription(@NonNull Action1 deliveryAction, @NonNull Class messageType, boolean isStrongReference) {
    Guard.notNull(deliveryAction, "deliveryAction");
    Guard.notNull(messageType, "messageType");
    synchronized (this.lock) {
      List subscriptions = (List)subscriptionsByType.get(messageType);
      if (subscriptions == null) {
        subscriptions = new ArrayList();
        subscriptionsByType.put(messageType, subscriptions);
      }
      // A fresh token is made on each call, so subscribing the same action twice gives two
      // independent subscriptions that are each delivered and removed separately.
      MessageSubscriptionToken subscriptionToken = new MessageSubscriptionToken(this, messageType);
      IMessageSubscription subscription;
      if(isStrongReference){
        subscription=new StrongSubscription(this, subscriptionToken, deliveryAction,messageType);
      }
      else {
        subscription = new WeakSubscription(this, subscriptionToken, deliveryAction, messageType);
      }
      subscriptions.add(subscription);
      return subscriptionToken;
    } 
  }
  
  private void deliverMessage(IMessage message) {
    Guard.notNull(message, "message");
    synchronized (this.lock) {
      // Lookup uses the exact runtime class, so a message of a subclass does not reach subscribers
      // of its superclass, because it keys a different list.
      Class messageType = message.getClass();
      List subscriptions = (List)subscriptionsByType.get(messageType);
      if (subscriptions == null) {
        return;
      }
      // Handlers run while the lock is held. Other threads that publish, subscribe or unsubscribe
      // wait until every handler has returned. They run from a copy, so a handler may subscribe
      // or unsubscribe; the change counts from the next message.
      for (Object subscription : new ArrayList(subscriptions)) {
        ((IMessageSubscription)subscription).deliver(message);
      } 
    } 
  }
  
  private void removeSubscription(@NonNull final MessageSubscriptionToken subscriptionToken) {
    Guard.notNull(subscriptionToken, "subscriptionToken");
    synchronized (this.lock) {
      Class messageType = subscriptionToken.getMessageType();
      List subscriptions = (List)subscriptionsByType.get(messageType);
      if (subscriptions == null) {
        return;
      }
      // Tokens are matched by reference, so only the very token returned from subscribe removes
      // its entry; an unknown token, or one whose type has no list, changes nothing.
      for (IMessageSubscription subscription : ListUtil.<IMessageSubscription>where(subscriptions, new Predicate<IMessageSubscription>() {
        @Override
        public boolean select(IMessageSubscription value) {
          return subscriptionToken == value.getSubscriptionToken();
        }
      }))
        subscriptions.remove(subscription); 
    } 
  }
  
  @Override
  public void publish(@NonNull IMessage message) {
    deliverMessage(message);
  }
  
  @Override
  public MessageSubscriptionToken subscribe(Class messageType, Action1 deliveryAction) {
    // Defaults to a strong subscription, which keeps deliveryAction reachable until it is
    // unsubscribed.
    return addSubscription(deliveryAction, messageType, true);
  }
  
  @Override
  public MessageSubscriptionToken subscribe(Class messageType, Action1 deliveryAction,
      boolean isStrongReference) {
    return addSubscription(deliveryAction, messageType, isStrongReference);
  }
  
  @Override
  public void unsubscribe(MessageSubscriptionToken subscriptionToken) {
    removeSubscription(subscriptionToken);
  }
}
