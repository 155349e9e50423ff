/*
 * Holds the delivery action only through a WeakReference, so the subscription alone does not keep
 * it alive and the caller must keep its own reference. The type check matches StrongSubscription.
 */
package com.ixvevio.core.utility.messaging;

import com.ixvevio.core.common.Action1;
import com.ixvevio.core.utility.Guard;

import java.lang.ref.WeakReference;

final class WeakSubscription implements IMessageSubscription {
  private final MessageSubscriptionToken token;
  private final WeakReference actionRef;
  private final Class messageType;
  
  public WeakSubscription(EventAggregator eventAggregator,
      MessageSubscriptionToken subscriptionToken, Action1 deliveryAction, Class messageType) {
    Guard.notNull(subscriptionToken, "subscriptionToken");
    Guard.notNull(deliveryAction, "deliveryAction");
    Guard.notNull(messageType, "messageType");
    token = subscriptionToken;
    actionRef = new WeakReference(deliveryAction);
    this.messageType = messageType;
  }
  
  @Override
  public void deliver(IMessage message) 
  {
    if (!messageType.isAssignableFrom(message.getClass()))
      throw new IllegalArgumentException("Message is not the correct type");
    // Once the action has been collected, get returns null and the message is skipped silently;
    // the subscription itself stays registered until its token is unsubscribed.
    Action1 action=(Action1) actionRef.get();
    if(action!=null)
      action.execute(message); 
  }
  
  @Override
  public MessageSubscriptionToken getSubscriptionToken() {
    return token;
  }
}
