package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;

/**
 * Places a line annotation over its whole annotation surface (it draws pt1 to pt2 itself), draws
 * its selection overlay and end grips, and drags a grip or the whole line.
 */
public class LineAnnotationBase$CartesianAnnotationPlacementStrategy implements IAnnotationPlacementStrategy {
    /** The annotation placed. */
    protected final LineAnnotationBase annotation;

    private final Path selectionOverlayPath = new Path();
    private final Paint selectionOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Creates the strategy of the annotation; isXAxis is not read. */
    protected LineAnnotationBase$CartesianAnnotationPlacementStrategy(LineAnnotationBase annotation, boolean isXAxis) {
        this.annotation = annotation;
        selectionOverlayPaint.setStyle(Paint.Style.STROKE);
        selectionOverlayPaint.setStrokeWidth(4f);
        selectionOverlayPaint.setColor(Color.argb(128, 255, 255, 255));
    }

    @Override
    public void placeAnnotation(AnnotationCoordinates coordinates, CanvasLayout$LayoutParams layoutParams) {
        layoutParams.setLeftWithAlignment(0, 0);
        layoutParams.setTopWithAlignment(0, 0);
    }

    @Override
    public IAnnotationAdornerAction selectAdornerActionForPoint(float x, float y, IAdornerLayer adornerLayer) {
        final AnnotationCoordinates coordinates = annotation.annotationCoordinates;
        final Rect bounds = coordinates.annotationsSurfaceBounds;
        // Grips are hit-tested in annotation surface coordinates, as the points are. A grip drag
        // moves that grip's data point; a drag elsewhere on the line moves the whole line.
        final int gripIndex = getResizingGripHitIndex(x - bounds.left, y - bounds.top, coordinates);
        if (gripIndex == -1 && !annotation.isPointWithinBounds(x, y, adornerLayer)) {
            return null;
        }
        return new IAnnotationAdornerAction() {
            @Override
            public void onAdornerDragStarted(float relativeX, float relativeY) {
            }

            @Override
            public void onAdornerDragDelta(float dx, float dy) {
                if (gripIndex != -1) {
                    annotation.moveBasePointBy(dx, dy, gripIndex);
                } else {
                    annotation.moveAnnotation(dx, dy);
                }
            }

            @Override
            public void onAdornedDragEnded() {
            }
        };
    }

    @Override
    public void drawAdorner(Canvas canvas, AnnotationCoordinates coordinates) {
        selectionOverlayPath.reset();
        updateSelectionOverlay(selectionOverlayPath, coordinates);
        canvas.drawPath(selectionOverlayPath, selectionOverlayPaint);
        drawResizingGrips(canvas, coordinates);
    }

    /** Adds the line from pt1 to pt2, in adorner layer coordinates, to the overlay path. */
    protected void updateSelectionOverlay(Path selectionOverlayPath, AnnotationCoordinates coordinates) {
        final Rect bounds = coordinates.annotationsSurfaceBounds;
        selectionOverlayPath.moveTo(coordinates.pt1.x + bounds.left, coordinates.pt1.y + bounds.top);
        selectionOverlayPath.lineTo(coordinates.pt2.x + bounds.left, coordinates.pt2.y + bounds.top);
    }

    /** Draws a grip at each end, in adorner layer coordinates. */
    protected void drawResizingGrips(Canvas canvas, AnnotationCoordinates coordinates) {
        final Rect bounds = coordinates.annotationsSurfaceBounds;
        final ResizingGrip grip = annotation.getResizingGrip();
        grip.onDraw(canvas, coordinates.pt1.x + bounds.left, coordinates.pt1.y + bounds.top);
        grip.onDraw(canvas, coordinates.pt2.x + bounds.left, coordinates.pt2.y + bounds.top);
    }

    /** Returns 0 or 1 for the end grip at the point (in annotation surface coordinates), or -1. */
    protected int getResizingGripHitIndex(float x, float y, AnnotationCoordinates coordinates) {
        final ResizingGrip grip = annotation.getResizingGrip();
        if (grip.isHit(x, y, coordinates.pt1.x, coordinates.pt1.y)) {
            return 0;
        }
        return grip.isHit(x, y, coordinates.pt2.x, coordinates.pt2.y) ? 1 : -1;
    }
}
