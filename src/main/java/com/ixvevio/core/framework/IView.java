package com.ixvevio.core.framework;

import android.content.Context;

/**
 * An object backed by an Android view.
 */
public interface IView {
    /**
     * Returns the context of the view.
     */
    Context getContext();

    /**
     * Returns the width of the view in pixels.
     */
    int getWidth();

    /**
     * Returns the height of the view in pixels.
     */
    int getHeight();
}
