package com.ixvevio.core.utility.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.core.framework.IHitTestable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MotionEventManagerTest {
    static class Source implements IPublishMotionEvents {
        final List<IMotionEventDispatcher> dispatchers = new ArrayList<>();

        @Override
        public void addMotionEventDispatcher(IMotionEventDispatcher dispatcher) {
            dispatchers.add(dispatcher);
        }

        @Override
        public void removeMotionEventDispatcher(IMotionEventDispatcher dispatcher) {
            dispatchers.remove(dispatcher);
        }
    }

    /** Bounds are x in [0, 100]; receivers see points shifted left by 50. */
    static final IHitTestable BOUNDS = new IHitTestable() {
        @Override
        public boolean isPointWithinBounds(float x, float y) {
            return x >= 0 && x <= 100;
        }

        @Override
        public View getView() {
            return null;
        }
    };

    static class Receiver implements IReceiveMotionEventGroup {
        final String name;
        final String group;
        final List<String> log;
        boolean enabled = true;
        boolean receiveHandled;
        boolean handles;

        Receiver(String name, String group, List<String> log) {
            this.name = name;
            this.group = group;
            this.log = log;
        }

        @Override public boolean getIsEnabled() { return enabled; }
        @Override public boolean getReceiveHandledEvents() { return receiveHandled; }
        @Override public String getName() { return name; }
        @Override public String getMotionEventGroup() { return group; }
        @Override public IHitTestable getEventsSource() { return BOUNDS; }

        @Override
        public boolean getPointRelativeTo(PointF point, IHitTestable destination) {
            point.offset(-50, 0);
            return true;
        }

        @Override
        public void onTouch(ModifierTouchEventArgs args) {
            log.add(name + " touch master=" + args.isMaster + " in=" + args.isInSourceBounds + " from=" + args.source.getName());
            args.isHandled |= handles;
        }

        @Override
        public void onGenericMotion(ModifierTouchEventArgs args) {
            log.add(name + " generic master=" + args.isMaster);
        }
    }

    private static MotionEvent event(float x) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0);
    }

    @Test
    public void routesTouchToSubscribers() {
        List<String> log = new ArrayList<>();
        MotionEventManager manager = new MotionEventManager();
        Source source = new Source();
        Receiver g1 = new Receiver("g1", "route", log);
        Receiver g2 = new Receiver("g2", "route", log);
        Receiver g3 = new Receiver("g3", "route", log);
        Receiver other = new Receiver("other", "elsewhere", log);
        g1.handles = true;
        g3.receiveHandled = true;
        manager.subscribe(source, g1);
        manager.subscribe(source, g2);
        manager.subscribe(source, g3);
        manager.subscribe(new Source(), other);
        assertEquals(3, source.dispatchers.size());

        assertTrue(source.dispatchers.get(0).onTouchEvent(event(120)));
        assertEquals(Arrays.asList("g1 touch master=true in=true from=g1", "g3 touch master=false in=true from=g1"), log);
        log.clear();
        assertTrue(source.dispatchers.get(1).onTouchEvent(event(10)));
        assertEquals(Arrays.asList("g2 touch master=true in=false from=g2", "g1 touch master=false in=false from=g2",
                "g3 touch master=false in=false from=g2"), log);
        log.clear();
        source.dispatchers.get(2).onGenericMotionEvent(event(10));
        assertEquals(Arrays.asList("g3 generic master=true", "g1 generic master=false", "g2 generic master=false"), log);
        manager.unsubscribe(source);
        manager.unsubscribe(other);
    }

    @Test
    public void subscriptionRules() {
        List<String> log = new ArrayList<>();
        MotionEventManager manager = new MotionEventManager();
        Source first = new Source();
        Source second = new Source();
        Receiver receiver = new Receiver("r", null, log);
        receiver.enabled = false;
        manager.subscribe(first, receiver);
        assertFalse(first.dispatchers.get(0).onTouchEvent(event(10)));
        assertTrue(log.isEmpty());

        manager.subscribe(second, receiver);
        assertEquals(0, first.dispatchers.size());
        assertEquals(1, second.dispatchers.size());
        manager.unsubscribe(receiver);
        manager.unsubscribe(receiver);
        assertEquals(0, second.dispatchers.size());

        manager.subscribe(first, new Receiver("a", "", log));
        manager.subscribe(first, new Receiver("b", "", log));
        manager.unsubscribe(first);
        assertEquals(0, first.dispatchers.size());
        assertThrows(IllegalArgumentException.class, () -> manager.subscribe(null, receiver));
    }
}
