package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.core.framework.IHitTestable;

/**
 * The overlay over the annotation surface that draws the grips of editable annotations and drags
 * them by touch.
 */
public interface IAdornerLayer extends IHitTestable {
    /** Redraws the adorners. */
    void invalidate();
}
