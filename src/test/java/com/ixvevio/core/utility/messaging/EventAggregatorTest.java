/*
 * Exercises EventAggregator's subscribe, publish and unsubscribe. Delivery goes by the message's
 * exact class, and each subscription delivers on its own even with the same handler. A publish
 * reaches the subscribers present when it starts, a weak subscription stops delivering once its
 * handler is collected, and a subscription rejects a message of the wrong type.
 */
package com.ixvevio.core.utility.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.PieChartRenderedMessage;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.common.Action1;

import org.junit.Test;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventAggregatorTest {
    private static final List<Object> received = new ArrayList<>();

    @Test
    public void subscribersGetExactTypeMessagesUntilUnsubscribed() {
        EventAggregator aggregator = new EventAggregator();
        List<IMessage> got = new ArrayList<>();
        Action1<IMessage> handler = got::add;
        MessageSubscriptionToken first = aggregator.subscribe(RenderedMessage.class, handler);
        // A second subscription with the same handler, so each RenderedMessage is added twice.
        aggregator.subscribe(RenderedMessage.class, handler);
        RenderedMessage rendered = new RenderedMessage(this);
        aggregator.publish(rendered);
        // Neither this nor the resized message reaches RenderedMessage subscribers, which leaves
        // got holding rendered twice.
        aggregator.publish(new PieChartRenderedMessage(this));
        aggregator.publish(new ResizedMessage(this));
        assertEquals(Arrays.asList(rendered, rendered), got);

        // Only the second subscription is left, so the next publish brings got to 3.
        aggregator.unsubscribe(first);
        aggregator.publish(rendered);
        assertEquals(3, got.size());
        // A one-element array lets the lambda reach its own token, which exists only after
        // subscribe returns.
        MessageSubscriptionToken[] self = new MessageSubscriptionToken[1];
        self[0] = aggregator.subscribe(RenderedMessage.class, message -> {
            aggregator.unsubscribe(self[0]);
            aggregator.subscribe(RenderedMessage.class, handler);
        });
        aggregator.subscribe(RenderedMessage.class, handler);
        // Subscribers now are the one from the second subscribe, the self-removing one and the one
        // just added: two add to got, making 5, while the subscription made during delivery does
        // not get this message.
        aggregator.publish(rendered);
        assertEquals(5, got.size());
        assertEquals("message", assertThrows(IllegalArgumentException.class, () -> aggregator.publish(null)).getMessage());
    }

    @Test
    public void weakSubscriptionLetsHandlerGo() throws InterruptedException {
        EventAggregator aggregator = new EventAggregator();
        received.clear();
        Action1 handler = received::add;
        WeakReference<Object> ref = new WeakReference<>(handler);
        // Passing false gives a weak hold on the handler; the check below relies on the aggregator
        // not keeping it reachable.
        aggregator.subscribe(RenderedMessage.class, handler, false);
        aggregator.publish(new RenderedMessage(this));
        assertEquals(1, received.size());
        handler = null;
        // Up to 20 collections, 10 ms apart, until the weak reference shows the handler is gone.
        for (int i = 0; i < 20 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        aggregator.publish(new RenderedMessage(this));
        assertEquals(1, received.size());
    }

    @Test
    public void subscriptionRefusesMessagesOfAnotherType() {
        EventAggregator aggregator = new EventAggregator();
        Action1 handler = received::add;
        StrongSubscription strong = new StrongSubscription(aggregator, new MessageSubscriptionToken(aggregator, RenderedMessage.class), handler, RenderedMessage.class);
        WeakSubscription weak = new WeakSubscription(aggregator, new MessageSubscriptionToken(aggregator, RenderedMessage.class), handler, RenderedMessage.class);
        // deliver itself checks the message type; the weak kind throws the same exception type.
        assertEquals("Message is not the correct type", assertThrows(IllegalArgumentException.class, () -> strong.deliver(new ResizedMessage(this))).getMessage());
        assertThrows(IllegalArgumentException.class, () -> weak.deliver(new ResizedMessage(this)));
    }
}
