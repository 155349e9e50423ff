/*
 * Feeds each touch event to a ScaleGestureDetector that is created on attach with this modifier as
 * its listener, so subclasses receive the scale callbacks. A touch counts as handled while a scale
 * gesture is in progress.
 */
package com.ixvevio.charting.modifiers;

import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * A modifier driven by a ScaleGestureDetector, which calls its scale callbacks.
 */
public abstract class ScaleModifierBase extends ChartModifierBase implements ScaleGestureDetector.OnScaleGestureListener {
    private ScaleGestureDetector scaleGestureDetector;

    @Override
    public void attachTo(@NonNull IServiceContainer container) {
        super.attachTo(container);
        // This is created after super.attachTo, which is where getContext is called.
        scaleGestureDetector = new ScaleGestureDetector(getContext(), this);
    }

    @Override
    public void detach() {
        scaleGestureDetector = null;
        super.detach();
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        scaleGestureDetector.onTouchEvent(args.e);
        // The result is OR-ed in, so a touch that another modifier already handled stays handled.
        args.isHandled |= scaleGestureDetector.isInProgress();
    }
}
