package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IDisposable;

/**
 * An annotation of a chart surface, placed by data values X1/Y1 and X2/Y2 on its X and Y axes.
 * The surface attaches it to its services when it is added to the surface's annotations.
 */
public interface IAnnotation extends IAttachable {
    /** Suspends redrawing until the returned object is disposed. */
    IDisposable suspendUpdates();

    /** The X axis whose id this annotation has, or null while detached. */
    IAxis getXAxis();

    /** The Y axis whose id this annotation has, or null while detached. */
    IAxis getYAxis();

    /** Sets the id of the X axis the annotation is placed on. */
    void setXAxisId(String xAxisId);

    /** Sets the id of the Y axis the annotation is placed on. */
    void setYAxisId(String yAxisId);

    /** Sets the first X data value. */
    void setX1(Comparable x1);

    /** Sets the first Y data value. */
    void setY1(Comparable y1);

    /** Sets the second X data value. */
    void setX2(Comparable x2);

    /** Sets the second Y data value. */
    void setY2(Comparable y2);
}
