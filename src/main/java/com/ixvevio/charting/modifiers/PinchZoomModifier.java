/*
 * Turns pinch gestures into axis zooms. onScaleBegin and onScale record the gesture's focus point.
 * onScale then lets the current ZoomCalculator derive separate X and Y factors from the detector.
 * performZoom scales those factors by scaleFactor and zooms the X axes, the Y axes or both, as the
 * direction requires. Each axis splits its zoom between its two ends in proportion to where the
 * focus falls along it, so the point under the fingers stays put.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.framework.IView;

import java.util.Collection;

public class PinchZoomModifier extends ScaleModifierBase {
    /**
     * Multiplier applied to the calculator's factors before they reach the axes.
     */
    private float scaleFactor = 2f;
    private Direction2D direction = Direction2D.XyDirection;
    private boolean uniformZoom = false;
    /**
     * Replaced only through setIsUniformZoom, so this calculator always matches uniformZoom.
     */
    private ZoomCalculator zoomCalculator = createZoomCalculator(false);
    private final PointF focusPoint = new PointF();

    /**
     * A GONE axis has no useful layout size, so the length of the parent surface along the same
     * orientation is used instead, when there is one.
     */
    private int getAxisLength(@NonNull IAxis axis) {
        int axisLength = axis.isHorizontalAxis() ? axis.getLayoutWidth() : axis.getLayoutHeight();
        if (axis.getVisibility() == View.GONE) {
            IView surface = this.getParentSurface();
            if (surface != null) {
                axisLength = axis.isHorizontalAxis() ? surface.getWidth() : surface.getHeight();
            }
        }

        return axisLength;
    }

    private ZoomCalculator createZoomCalculator(boolean isUniform) {
        return isUniform ? new UniformZoomCalculator() : new NonUniformZoomCalculator();
    }

    private void zoomAxes(double zoomFactor, @NonNull PointF point, @NonNull Collection<? extends IAxis> axes)
    {
        for (IAxis axis : axes) {
            zoomAxis(point, axis, zoomFactor);
        }
    }

    private void zoomAxis(@NonNull PointF point, @NonNull IAxis axis, double zoomFactor) {
        int length = getAxisLength(axis);
        // Vertical positions are measured from the bottom, because screen y grows downward.
        float axisPoint = axis.isHorizontalAxis() ? point.x : length - point.y;

        // This is true when the axis orientation and its X role differ, for example a vertical X
        // axis. Combined with the axis' own flip setting, it decides which end receives which
        // share.
        boolean isIndexAxisWithVisibleRange = axis.isHorizontalAxis() ^ axis.isXAxis();
        boolean flipCoordinates = isIndexAxisWithVisibleRange ^ axis.getFlipCoordinates();

        // For example, with length 1000, focus at 250 and zoomFactor 0.1, the start share is 0.025
        // and the end share is 0.075.
        float ratio = axisPoint / (float)length;
        double zoomStartRatio = zoomFactor * ratio;
        double zoomEndRatio = zoomFactor * (1f - ratio);
        if(flipCoordinates)  axis.zoomBy(zoomEndRatio, zoomStartRatio);
        else axis.zoomBy(zoomStartRatio, zoomEndRatio);
    }

    public final Direction2D getDirection() { return direction; }

    public final boolean getIsUniformZoom() { return uniformZoom; }

    public final float getScaleFactor() { return scaleFactor; }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        focusPoint.set(detector.getFocusX(), detector.getFocusY());
        // The calculator turns the detector's span change into the x and y factors read on the
        // next line.
        zoomCalculator.update(detector);
        performZoom(focusPoint, zoomCalculator.xScaleFactor, zoomCalculator.yScaleFactor);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        focusPoint.set(detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {}

    protected void performZoom(@NonNull PointF point, double zoomX, double zoomY) {
        if(direction == Direction2D.XDirection || direction == Direction2D.XyDirection )
            zoomAxes(zoomX * scaleFactor, point, getXAxes());
        if(direction == Direction2D.YDirection || direction == Direction2D.XyDirection)
            zoomAxes(zoomY * scaleFactor, point, getYAxes());
    }

    public final void setDirection(Direction2D direction) { this.direction = direction; }

    public final void setIsUniformZoom(boolean uniformZoom) {
        // Rebuilds the calculator only on a real change, keeping the existing one otherwise.
        if(this.uniformZoom == uniformZoom) return;

        this.uniformZoom = uniformZoom;
        this.zoomCalculator = createZoomCalculator(uniformZoom);
    }

    public final void setScaleFactor(float scaleFactor) { this.scaleFactor = scaleFactor; }
}
