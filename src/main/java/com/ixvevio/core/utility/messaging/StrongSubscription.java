/*
 * Holds a delivery action by strong reference, so the action stays reachable for as long as the
 * subscription sits in the aggregator's list. deliver accepts the subscribed type or any subtype,
 * and for any other message it throws IllegalArgumentException before the action runs.
 */
package com.ixvevio.core.utility.messaging;

import com.ixvevio.core.common.Action1;
import com.ixvevio.core.utility.Guard;

final class StrongSubscription implements IMessageSubscription {
  private final MessageSubscriptionToken token;
  private final Action1 action;
  private final Class messageType;
  public StrongSubscription(EventAggregator eventAggregator, MessageSubscriptionToken subscriptionToken, Action1 deliveryAction, Class messageType){
    Guard.notNull(subscriptionToken, "subscriptionToken");
    Guard.notNull(deliveryAction, "deliveryAction");
    Guard.notNull(messageType, "messageType");
    token = subscriptionToken;
    action = deliveryAction;
    this.messageType=messageType;
  }
  @Override
  public void deliver(IMessage message) 
  {
    if (!messageType.isAssignableFrom(message.getClass()))
      throw new IllegalArgumentException("Message is not the correct type");
    action.execute(message); 
  }
  @Override
  public MessageSubscriptionToken getSubscriptionToken() {
    return token;
  }
}
