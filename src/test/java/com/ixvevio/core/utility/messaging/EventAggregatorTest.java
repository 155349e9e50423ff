package com.ixvevio.core.utility.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ixvevio.core.common.Action1;

import org.junit.Test;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EventAggregatorTest {
    static class A implements IMessage {
    }

    static class B extends A {
    }

    static class C implements IMessage {
    }

    private static final List<Object> received = new ArrayList<>();

    @Test
    public void publishToSubscribers() {
        EventAggregator aggregator = new EventAggregator();
        List<IMessage> got = new ArrayList<>();
        Action1<IMessage> handler = got::add;
        MessageSubscriptionToken t1 = aggregator.subscribe(A.class, handler);
        MessageSubscriptionToken t2 = aggregator.subscribe(A.class, handler);
        A a = new A();
        aggregator.publish(a);
        aggregator.publish(new B());
        aggregator.publish(new C());
        assertEquals(2, got.size());
        assertEquals(a, got.get(0));
        aggregator.unsubscribe(t1);
        aggregator.publish(a);
        assertEquals(3, got.size());
        aggregator.unsubscribe(t2);
        aggregator.publish(a);
        assertEquals(3, got.size());
    }

    @Test
    public void weakSubscriptionLetsHandlerGo() throws InterruptedException {
        EventAggregator aggregator = new EventAggregator();
        received.clear();
        Action1 handler = received::add;
        WeakReference<Object> ref = new WeakReference<>(handler);
        aggregator.subscribe(A.class, handler, false);
        aggregator.publish(new A());
        assertEquals(1, received.size());
        handler = null;
        for (int i = 0; i < 20 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        aggregator.publish(new A());
        assertEquals(1, received.size());
    }

    @Test
    public void subscriptionRejectsWrongMessages() {
        EventAggregator aggregator = new EventAggregator();
        Action1 handler = m -> { };
        StrongSubscription strong = new StrongSubscription(aggregator, new MessageSubscriptionToken(aggregator, A.class), handler, A.class);
        WeakSubscription weak = new WeakSubscription(aggregator, new MessageSubscriptionToken(aggregator, A.class), handler, A.class);
        assertEquals("Message is not the correct type", assertThrows(IllegalArgumentException.class, () -> strong.deliver(new C())).getMessage());
        assertThrows(IllegalArgumentException.class, () -> weak.deliver(new C()));
        assertEquals("message must not be null", assertThrows(IllegalArgumentException.class, () -> aggregator.publish(null)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> aggregator.subscribe(A.class, null));
    }
}
