package com.ixvevio.core.utility.messaging;

/**
 * A message that an IEventAggregator delivers to the subscribers of its class.
 */
public interface IMessage {
}
