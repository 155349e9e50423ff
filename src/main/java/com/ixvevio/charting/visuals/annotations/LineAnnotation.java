package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.ixvevio.drawing.common.PenStyle;

/**
 * A straight line from X1/Y1 to X2/Y2, drawn with its stroke.
 */
public class LineAnnotation extends LineAnnotationBase {
    private final Paint paint = new Paint();

    /** Creates a line annotation. */
    public LineAnnotation(Context context) {
        super(context);
    }

    /** Creates a line annotation from XML attributes. */
    public LineAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates a line annotation from XML attributes and a style. */
    public LineAnnotation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Creates a line annotation from XML attributes and styles. */
    public LineAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void internalDraw(Canvas canvas, PointF startPoint, PointF endPoint) {
        final PenStyle stroke = getStroke();
        if (stroke != null) {
            stroke.initPaint(paint);
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
        }
    }

    @Override
    protected void onStrokeChanged(PenStyle stroke) {
        invalidate();
    }
}
