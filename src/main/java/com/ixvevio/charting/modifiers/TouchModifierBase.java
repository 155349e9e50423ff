package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * A modifier that handles the down, move and up steps of a touch.
 */
public abstract class TouchModifierBase extends ChartModifierBase {
    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        final boolean handled;
        switch (args.e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handled = onTouchDown(args);
                break;
            case MotionEvent.ACTION_MOVE:
                handled = onTouchMove(args);
                break;
            case MotionEvent.ACTION_UP:
                handled = onTouchUp(args);
                break;
            default:
                handled = false;
        }
        args.isHandled |= handled;
    }

    /**
     * Called when a touch starts; returns true when it was handled.
     */
    protected boolean onTouchDown(ModifierTouchEventArgs args) {
        return false;
    }

    /**
     * Called when a touch moves; returns true when it was handled.
     */
    protected boolean onTouchMove(ModifierTouchEventArgs args) {
        return false;
    }

    /**
     * Called when a touch ends; returns true when it was handled.
     */
    protected boolean onTouchUp(ModifierTouchEventArgs args) {
        return false;
    }
}
