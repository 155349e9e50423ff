/*
 * Carries motion events from one publisher to one receiver and, for grouped receivers, to that
 * receiver's group peers. One args object and one PointF are reused for every event: dispatch
 * fills the args, runs the touch or generic action, then reports whether any receiver marked the
 * event handled and clears the args. The two actions differ only in which MotionEventManager raise
 * method they call, first for the target as master and then for each peer.
 */
package com.ixvevio.core.utility.touch;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.IHitTestable;

import java.util.Collections;
import java.util.List;

 class SourceDispatcher implements IMotionEventDispatcher {
  final MotionEventManager manager;
  final ModifierTouchEventArgs args;
  private final PointF point;
  private final Action2 touchAction;
  private final Action2 genericMotionAction;
  final IPublishMotionEvents source;
  private final IReceiveMotionEvents target;
  
  public SourceDispatcher(MotionEventManager eventManager,IPublishMotionEvents source, IReceiveMotionEvents target) {
    this.touchAction = new Action2<IReceiveMotionEvents, List<IReceiveMotionEvents>>() {
      public void raiseTouch(IReceiveMotionEvents receiver, List<IReceiveMotionEvents> peers) {
        MotionEventManager.raiseTouchEvent(SourceDispatcher.this.args, receiver, true);
        for (IReceiveMotionEvents peer : peers) {
          MotionEventManager.raiseTouchEvent(SourceDispatcher.this.args, peer, false);
        }
      }
      @Override
      public void execute(IReceiveMotionEvents receiver, List<IReceiveMotionEvents> peers) {
        raiseTouch(receiver,  peers);
      }
    };
    this.genericMotionAction = new Action2<IReceiveMotionEvents, List<IReceiveMotionEvents>>(){
      public void raiseGeneric(IReceiveMotionEvents receiver, List<IReceiveMotionEvents> peers) {
        MotionEventManager.raiseGenericMotionEvent(SourceDispatcher.this.args, receiver, true);
        for (IReceiveMotionEvents peer : peers) {
          MotionEventManager.raiseGenericMotionEvent(SourceDispatcher.this.args, peer, false);
        }
      }
      @Override
      public void execute(IReceiveMotionEvents receiver, List<IReceiveMotionEvents> peers) {
        raiseGeneric(receiver,peers);
      }
    };
    this.manager = eventManager;
    this.args = new ModifierTouchEventArgs();
    this.point = new PointF();
    this.source = source;
    this.target = target;
  }
  
  public boolean dispatch(MotionEvent event, Action2<IReceiveMotionEvents,List<IReceiveMotionEvents>> action) {
    boolean isHandled;
    try {
      this.args.source = this.target;
      // Non-group targets have no events source to test, so they always see the event as in
      // bounds.
      this.args.isMaster = true;
      this.args.isInSourceBounds = true;
      this.args.e = event;
      List peers;
      if (this.target instanceof IReceiveMotionEventGroup) {
        IReceiveMotionEventGroup receiveGroup = (IReceiveMotionEventGroup)this.target;
        IHitTestable eventsSource = receiveGroup.getEventsSource();
        // The event coordinates are passed through getPointRelativeTo with the events source, and
        // the resulting point is hit-tested against that source.
        this.point.set(event.getX(), event.getY());
        receiveGroup.getPointRelativeTo(this.point, eventsSource);
        this.args.isInSourceBounds = eventsSource.isPointWithinBounds(this.point.x, this.point.y);
        // This is the manager's reused buffer, so the action must finish with it before
        // getGroupPeers is called again.
        peers = this.manager.getGroupPeers(receiveGroup);
      } else {
        peers = Collections.emptyList();
      }
      
      action.execute(this.target, peers);
    } finally {
      // Read before args.clear() runs, since args is shared by every event on this dispatcher; the
      // finally block also clears the args when a receiver throws.
      isHandled = this.args.isHandled;
      this.args.clear();
    }
    return isHandled;
  }
  
  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    return this.dispatch(event, this.genericMotionAction);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return this.dispatch(event, this.touchAction);
  }
}
