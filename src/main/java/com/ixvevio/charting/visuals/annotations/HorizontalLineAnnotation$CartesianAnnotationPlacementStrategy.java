/*
 * Lays out the labels, resize grips and label dragging for a horizontal line annotation on a
 * Cartesian chart. After the line is placed, the base strategy calls placeAnnotationLabel once per
 * label. That method orders the line's two end points into a left-to-right span and sets the
 * label's layout parameters from its resolved placement. Grip drawing and grip hit testing both
 * read the annotation's masked horizontal gravity. For LEFT and RIGHT they use a single grip at
 * the end that follows X1, and for CENTER they fall back to the base grips. Dragging a label moves
 * the whole annotation vertically.
 */
package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.Gravity;

import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;

public class HorizontalLineAnnotation$CartesianAnnotationPlacementStrategy
extends LineAnnotationWithLabelsBase$CartesianAnnotationWithLabelsPlacementStrategyBase
{
    protected HorizontalLineAnnotation$CartesianAnnotationPlacementStrategy(HorizontalLineAnnotation annotation, boolean isXAxis)
    {
        super(annotation, isXAxis);
    }

    @Override
    protected void updateSelectionOverlay(Path selectionOverlayPath, AnnotationCoordinates pointCoordinates)
    {			
    }

    @Override
    protected void placeAnnotationLabel(AnnotationCoordinates annotationCoordinates, CanvasLayout$LayoutParams layoutParams,
            LabelPlacement labelPlacement)
    {
        // Both ends share pt1.y after HorizontalLineAnnotation.updateAnnotationCoordinates, so
        // pt1.y is the vertical anchor for every label.
        final PointF pt1 = annotationCoordinates.pt1;
        final int top = (int) pt1.y;
        
        final int left;
        final int right;
        
        final float x1 = pt1.x;
        final float x2 = annotationCoordinates.pt2.x;
        
        // Orders the ends so that left <= right whichever way the points run; for example x1 = 400
        // and x2 = 100 give left = 100 and right = 400, and the centred placements then use (100 +
        // 400) / 2 = 250.
        if(x1 < x2)
        {
            left = (int)x1;
            right = (int)x2;
        }
        else
        {
            left = (int)x2;
            right = (int)x1;
        }
        
        // Left-side placements anchor at left, right-side ones at right, and Top and Bottom at the
        // midpoint. The second argument chooses how the label aligns to that coordinate: the three
        // Top cases share one value, the two side cases another, and the three Bottom cases a
        // third. placeAnnotation resolves Auto before calling here.
        switch (labelPlacement)
        {
        case TopLeft:
            layoutParams.setLeftWithAlignment(left, 0);
            layoutParams.setTopWithAlignment(top, 8);
            break;
        case Top:
            layoutParams.setLeftWithAlignment((left + right) / 2, 1);
            layoutParams.setTopWithAlignment(top, 8);
            break;
        case TopRight:
            layoutParams.setLeftWithAlignment(right, 2);
            layoutParams.setTopWithAlignment(top, 8);
            break;
        case Left:
            layoutParams.setLeftWithAlignment(left, 0);
            layoutParams.setTopWithAlignment(top, 4);
            break;
        case Right:
            layoutParams.setLeftWithAlignment(right, 2);
            layoutParams.setTopWithAlignment(top, 4);
            break;
        case BottomLeft:
            layoutParams.setLeftWithAlignment(left, 0);
            layoutParams.setTopWithAlignment(top, 0);
            break;
        case Bottom:
            layoutParams.setLeftWithAlignment((left + right) / 2, 1);
            layoutParams.setTopWithAlignment(top, 0);
            break;
        case BottomRight:
            layoutParams.setLeftWithAlignment(right, 2);
            layoutParams.setTopWithAlignment(top, 0);
            break;
        // The layout parameters set here are passed, together with the Y axis from getUsedAxis, to
        // AxisLabelLayout.alignWithAxis.
        case Axis:
            layoutParams.setLeftWithAlignment(top, 1);
            layoutParams.setTopWithAlignment(top, 4);
            AxisLabelLayout.alignWithAxis(((HorizontalLineAnnotation) annotation).getUsedAxis(), layoutParams);
            break;
        // Reached for any placement not listed above, including an Auto that was never resolved.
        default:
            throw new UnsupportedOperationException("There was unsupported label placement");
        }
    }

    @Override
    protected void drawResizingGrips(Canvas canvas, AnnotationCoordinates pointCoordinates)
    {
        final int horizontalGravity = ((HorizontalLineAnnotation) annotation).getHorizontalGravityMasked();

        // CENTER and FILL keep the base grips. LEFT and RIGHT draw a single grip at the end that
        // follows X1: pt2 for LEFT, pt1 for RIGHT.
        if(horizontalGravity == Gravity.CENTER_HORIZONTAL ||
        		horizontalGravity == Gravity.FILL_HORIZONTAL)
        {
            super.drawResizingGrips(canvas, pointCoordinates);
        }
        else
        {
            final PointF gripPoint = horizontalGravity == Gravity.LEFT ? pointCoordinates.pt2 : pointCoordinates.pt1;
            
            // gripPoint is relative to the annotation surface, so its bounds offset is added to draw in
            // canvas space.
            float x =  gripPoint.x + pointCoordinates.annotationsSurfaceBounds.left;
            float y =  gripPoint.y + pointCoordinates.annotationsSurfaceBounds.top;            
            
            ((HorizontalLineAnnotation) annotation).getResizingGrip().onDraw(canvas, x, y);
        }
    }

    @Override
    protected int getResizingGripHitIndex(float x, float y, AnnotationCoordinates pointCoordinates)
    {
        final int horizontalGravity = ((HorizontalLineAnnotation) annotation).getHorizontalGravityMasked();

        // FILL maps any base grip hit to index 0. LEFT and RIGHT test only the single grip at pt2
        // or pt1, matching the grip drawn by drawResizingGrips. CENTER keeps the base indices, and
        // any other gravity value reports no hit (-1).
        switch (horizontalGravity)
        {
        case Gravity.FILL_HORIZONTAL:
            final int gripIndex = super.getResizingGripHitIndex(x, y, pointCoordinates);
            
            return gripIndex != -1 ? 0 : -1;
            
        case Gravity.LEFT:
        case Gravity.RIGHT:
            final PointF gripPoint = horizontalGravity == Gravity.LEFT ? pointCoordinates.pt2 : pointCoordinates.pt1;
            
            return ((HorizontalLineAnnotation) annotation).getResizingGrip().isHit(x, y, gripPoint.x, gripPoint.y) ? 0 : -1;
            
        case Gravity.CENTER_HORIZONTAL:
            return super.getResizingGripHitIndex(x, y, pointCoordinates);
            
        default:
            return -1;
        }
    }

    @Override
    protected IAnnotationAdornerAction createAdornerActionForAnnotationLabel(final AnnotationLabel annotationLabel)
    {
        // moveAnnotation always receives 0 for the horizontal offset, so dragging a label can only
        // shift the line up or down.
        return new IAnnotationAdornerAction()
        {
            @Override
            public void onAdornerDragStarted(float relativeX, float relativeY)
            {
            }

            @Override
            public void onAdornerDragDelta(float dx, float dy)
            {
                ((HorizontalLineAnnotation) annotation).moveAnnotation(0, dy);
            }

            @Override
            public void onAdornedDragEnded()
            {
            }
        };
    }
}
