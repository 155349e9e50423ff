/*
 * Checks how touches reach chart modifiers through IMotionEventManager. Each test builds laid-out
 * surfaces with chart, sends one drag with drag and reads the X axis minimum with xMin. Modifiers
 * sharing a motion event group get a drag made on one surface, and peers that do not take handled
 * events skip it. A disabled modifier gets nothing, and resubscribing a modifier to another
 * surface moves where its touches come from.
 */
package com.ixvevio.core.utility.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.modifiers.ModifierGroup;
import com.ixvevio.charting.modifiers.ZoomPanModifier;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.data.model.DoubleRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionEventManagerTest {
    /** A 400 x 300 surface with an X axis at 0..10 and the modifier, as an app builds it. */
    private static IxveVioSurface chart(IChartModifier modifier) {
        final IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
        final NumericAxis xAxis = new NumericAxis(surface.getContext());
        xAxis.setVisibleRange(new DoubleRange(0d, 10d));
        surface.getXAxes().add(xAxis);
        surface.getChartModifiers().add(modifier);
        // Exact measure specs followed by layout give the surface its 400 x 300 size before any
        // touch is sent.
        surface.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 400, 300);
        return surface;
    }

    /** Drags right by 40 px across the surface: a ZoomPanModifier receiving it pans X to -1..9. */
    private static void drag(IxveVioSurface surface) {
        // All three events share one down time, so they form a single gesture.
        final long downTime = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 200}, {MotionEvent.ACTION_MOVE, 240}, {MotionEvent.ACTION_UP, 240}}) {
            // x comes from the step, y is fixed at 150 and meta state is 0.
            final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), step[0], step[1], 150, 0);
            surface.dispatchTouchEvent(event);
            // recycle hands the obtained event back to Android once the surface has dispatched it.
            event.recycle();
        }
    }

    private static double xMin(IxveVioSurface surface) {
        return surface.getXAxes().get(0).getVisibleRange().getMinAsDouble();
    }

    private static ModifierGroup panGroup(boolean receiveHandledEvents) {
        final ZoomPanModifier pan = new ZoomPanModifier();
        // The flag is set on both the pan modifier and its group.
        pan.setReceiveHandledEvents(receiveHandledEvents);
        final ModifierGroup group = new ModifierGroup(pan);
        group.setReceiveHandledEvents(receiveHandledEvents);
        // Every group built here shares this name, so the surfaces built in one test become peers.
        group.setMotionEventGroup("MotionEventManagerTest");
        return group;
    }

    @Test
    public void routesATouchToItsReceiverAndThroughItsGroupPeersUnlessHandled() {
        final IxveVioSurface touched = chart(panGroup(false));
        final IxveVioSurface takesHandled = chart(panGroup(true));
        final IxveVioSurface skipsHandled = chart(panGroup(false));

        drag(touched);

        assertEquals(-1, xMin(touched), 1e-6);
        // the master's pan handled the move: only the peer asking for handled events pans too
        assertEquals(-1, xMin(takesHandled), 1e-6);
        // Its group ignores handled events, so its range stays at 0..10.
        assertEquals(0, xMin(skipsHandled), 1e-6);
    }

    @Test
    public void disabledOrMovedReceiversGetNoTouches() {
        final ZoomPanModifier pan = new ZoomPanModifier();
        final IxveVioSurface first = chart(pan);
        final IxveVioSurface second = chart(new ZoomPanModifier());
        pan.setIsEnabled(false);
        drag(first);
        assertEquals(0, xMin(first), 1e-6);

        // subscribing again to another source drops the first subscription
        pan.setIsEnabled(true);
        // The manager is looked up through pan's own services.
        final IMotionEventManager manager = pan.getServices().getService(IMotionEventManager.class);
        manager.subscribe(second, pan);
        // pan now listens to second, so a drag on first leaves first's axis alone.
        drag(first);
        assertEquals(0, xMin(first), 1e-6);
        // pan still belongs to first's surface, so a drag on second pans first's axis to -1.
        drag(second);
        assertEquals(-1, xMin(first), 1e-6);

        assertEquals("source is null", assertThrows(IllegalArgumentException.class, () -> manager.subscribe(null, pan)).getMessage());
    }
}
