package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.visuals.annotations.IAnnotationSurface;
import com.ixvevio.core.framework.IView;

/**
 * The layer of an axis that holds its labels and tooltips.
 */
public interface IAxisModifierSurface extends IAnnotationSurface, IView {
}
