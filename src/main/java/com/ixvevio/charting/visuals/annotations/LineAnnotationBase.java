/*
 * Base for annotations drawn as one segment between two points. It owns the stroke property and
 * forwards each change to the subclass through onStrokeChanged. It hit-tests by distance from the
 * segment. On each draw it copies the current coordinates into reused points and hands them to the
 * subclass's internalDraw. A point update with index 0 sets X1/Y1, and any other index sets X2/Y2.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IPropertyChangeListener;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.ViewUtil;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.utility.PointUtil;

public abstract class LineAnnotationBase extends AnnotationBase
{
    
    /**
     * Starts as null. The theme's default line style arrives through applyThemeProvider, and each
     * change reaches onStrokeChanged with the new value.
     */
    protected final SmartProperty strokeProperty = new SmartProperty(new IPropertyChangeListener()
    {
        @Override
        public void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue)
        {
            onStrokeChanged((PenStyle) newValue);
        }
    }, null);

    /**
     * Reused on every draw; internalDraw may change these without altering annotationCoordinates.
     */
    private final PointF startPoint = new PointF();

    private final PointF endPoint = new PointF();    

    protected LineAnnotationBase(Context context)
    {
        super(context);

        enableDrawing();
    }

    protected LineAnnotationBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        enableDrawing();
    }

    protected LineAnnotationBase(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        enableDrawing();
    }

    protected LineAnnotationBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        enableDrawing();
    }

    private void enableDrawing()
    {
        // A view that keeps willNotDraw set skips onDraw, which would leave the line unpainted.
        setWillNotDraw(false);        
    }
    
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider)
    {
        super.applyThemeProvider(themeProvider);

        final PenStyle stroke = themeProvider.getDefaultLineAnnotationStyle();

        // The theme default goes in through setWeakValue, whereas setStroke uses setStrongValue.
        this.strokeProperty.setWeakValue(stroke);
    }
    
    public final PenStyle getStroke()
    {
        return (PenStyle) strokeProperty.getValue();
    }

    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem)
    {
        return new LineAnnotationBase$CartesianAnnotationPlacementStrategy(this, true);
    }
    
    protected abstract void internalDraw(Canvas canvas, PointF startPoint, PointF endPoint);

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor)
    {
    }    
        
    protected abstract void onStrokeChanged(PenStyle stroke);

    public final void setStroke(PenStyle stroke)
    {
        strokeProperty.setStrongValue(stroke);
    }

    @Override
    protected boolean isPointWithinBounds(float x, float y) 
    {
        // A hit when the point lies less than 14 units from the segment pt1 to pt2; for example a
        // point 10 above a horizontal line hits, and one 14 above does not.
        return PointUtil.distanceFromLineSegment(
                x, 
                y, 
                annotationCoordinates.pt1.x, 
                annotationCoordinates.pt1.y, 
                annotationCoordinates.pt2.x, 
                annotationCoordinates.pt2.y) < 14.0F;
    }

    @Override
    protected boolean isPointWithinBounds(float x, float y, IHitTestable underlyingAdornerLayer)
    {
        final PointF p = new PointF(x, y);
        
        // Maps the point from the adorner layer's view into this view's coordinates, then reuses
        // the segment test.
        ViewUtil.translatePoint(underlyingAdornerLayer.getView(), p, this);
        
        return isPointWithinBounds(p.x, p.y);
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        
        // Passes copies rather than annotationCoordinates itself, so any trimming done in
        // internalDraw stays local to this draw.
        startPoint.set(annotationCoordinates.pt1);
        endPoint.set(annotationCoordinates.pt2);
        
        internalDraw(canvas, startPoint, endPoint);
    }
    
    @Override
    protected void setXYPropertiesFromIndex(Comparable x, Comparable y, int index)
    {
        // Only zero and non-zero are told apart: index 1 or any larger value sets the second
        // point.
        if (index == 0)
        {
            setX1(x);
            setY1(y);
        }
        else
        {
            setX2(x);
            setY2(y);            
        }
    }    
}
