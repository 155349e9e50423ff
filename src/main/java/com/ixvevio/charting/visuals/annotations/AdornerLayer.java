package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.core.utility.ViewUtil;

import java.util.List;

/**
 * The topmost overlay of a surface. A touch that starts on an editable annotation (its grip, line
 * or label) selects it and drags it; any other touch is left to the views below. It draws the
 * selection overlay and grips of the selected annotations.
 */
public class AdornerLayer extends View implements IAdornerLayer {
    private final IIxveVioSurface surface;
    private IAnnotationAdornerAction action;
    private float lastX;
    private float lastY;

    /** Creates the adorner layer of the surface. */
    public AdornerLayer(Context context, IIxveVioSurface surface) {
        super(context);
        this.surface = surface;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            action = selectAdornerAction(x, y);
            if (action == null) {
                return false;
            }
            action.onAdornerDragStarted(x, y);
            break;
        case MotionEvent.ACTION_MOVE:
            if (action == null) {
                return false;
            }
            action.onAdornerDragDelta(x - lastX, y - lastY);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (action == null) {
                return false;
            }
            action.onAdornedDragEnded();
            action = null;
            break;
        default:
            return action != null;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Selects the topmost editable annotation with an action at the point; deselects the rest. */
    private IAnnotationAdornerAction selectAdornerAction(float x, float y) {
        IAnnotationAdornerAction selected = null;
        final List<IAnnotation> annotations = surface.getAnnotations();
        for (int i = annotations.size() - 1; i >= 0; i--) {
            if (!(annotations.get(i) instanceof AnnotationBase)) {
                continue;
            }
            final AnnotationBase annotation = (AnnotationBase) annotations.get(i);
            IAnnotationAdornerAction found = null;
            if (selected == null && annotation.isAttached() && annotation.getIsEditable()) {
                found = annotation.placementStrategy.selectAdornerActionForPoint(x, y, this);
                selected = found;
            }
            annotation.setSelected(found != null);
        }
        invalidate();
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (IAnnotation item : surface.getAnnotations()) {
            if (item instanceof AnnotationBase && ((AnnotationBase) item).isSelected()) {
                final AnnotationBase annotation = (AnnotationBase) item;
                annotation.placementStrategy.drawAdorner(canvas, annotation.annotationCoordinates);
            }
        }
    }

    @Override
    public boolean isPointWithinBounds(float x, float y) {
        return ViewUtil.isPointWithinBounds(this, x, y, this);
    }

    @Override
    public View getView() {
        return this;
    }
}
