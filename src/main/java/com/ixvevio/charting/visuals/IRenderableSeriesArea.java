package com.ixvevio.charting.visuals;

import com.ixvevio.core.framework.IHitTestable;

/**
 * The area of a chart surface in which the renderable series are drawn.
 */
public interface IRenderableSeriesArea extends IHitTestable {
}
