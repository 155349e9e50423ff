/*
 * Feeds each touch this modifier receives into an Android GestureDetector, which calls back the
 * gesture methods below. Subclasses override only the callbacks they need; the defaults do nothing
 * or return false. attachTo must run before onTouch, since the detector exists only between
 * attachTo and detach. Up and cancel events also reach onUp and onCancel after the detector has
 * seen them.
 */
package com.ixvevio.charting.modifiers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * A modifier driven by a GestureDetector: each touch goes through the detector, which calls the
 * gesture callbacks of this modifier.
 */
public abstract class GestureModifierBase extends ChartModifierBase implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Null before attachTo and after detach; onTouch throws NullPointerException then.
     */
    private GestureDetector gestureDetector;
    /**
     * Holds the last routed event and is not cleared at touch end or on detach.
     */
    private ModifierTouchEventArgs originalTouchEvent;

    @Override
    public void attachTo(@NonNull IServiceContainer container) {
        super.attachTo(container);
        // Built after super.attachTo so that getContext returns the parent surface's context
        // rather than null.
        gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    public void detach() {
        gestureDetector = null;
        super.detach();
    }

    /**
     * Returns the routed event being handled by the detector.
     */
    protected ModifierTouchEventArgs getOriginalTouchEvent() {
        return originalTouchEvent;
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        originalTouchEvent = args;
        final MotionEvent event = args.e;
        // The OR keeps a flag set by an earlier receiver: a true result marks the event handled, a
        // false one never clears it.
        args.isHandled |= gestureDetector.onTouchEvent(event);
        final int action = event.getActionMasked();
        // Running after the detector means any tap callbacks it fires for this up event come
        // before onUp.
        if (action == MotionEvent.ACTION_UP) {
            onUp(event);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            onCancel(event);
        }
    }

    /**
     * Called when a touch ends.
     */
    protected void onUp(MotionEvent event) {
    }

    /**
     * Called when a touch is cancelled.
     */
    protected void onCancel(MotionEvent event) {
    }

    /**
     * Returning false from the defaults adds nothing to the handled flag set in onTouch.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }
}
