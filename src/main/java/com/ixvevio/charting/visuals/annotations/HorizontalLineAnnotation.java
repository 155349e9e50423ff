/*
 * Draws a horizontal line whose vertical position comes from its first point and whose horizontal
 * extent is chosen by a gravity value. updateAnnotationCoordinates flattens the line and stretches
 * or clips its x span against the surface. The placement strategy then positions labels and grips
 * from those coordinates, and internalDraw shortens the drawn segment so it stops at Left and
 * Right labels. Gravity also decides what an Auto label placement becomes, and the Y axis is the
 * axis whose value the labels show.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.framework.IPropertyChangeListener;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyInteger;

public class HorizontalLineAnnotation extends LineAnnotationWithLabelsBase
{
    /**
     * Widest measured Left-placed and Right-placed label; both are recomputed by updateLabelWidths
     * at the start of each draw.
     */
    private int leftLabelWidth;

    private int rightLabelWidth;

    /**
     * Defaults to FILL_HORIZONTAL; any change calls invalidate so the next draw uses the new span.
     */
    protected final SmartPropertyInteger horizontalGravityProperty = new SmartPropertyInteger(new IPropertyChangeListener()
    {
        @Override
        public void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue)
        {
            invalidate();
        }
    }, Gravity.FILL_HORIZONTAL) ;

    public HorizontalLineAnnotation(Context context)
    {
        super(context);
    }

    public HorizontalLineAnnotation(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HorizontalLineAnnotation(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public HorizontalLineAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    /**
     * Both widths reset to 0, so with no labels the line is not trimmed. Auto is resolved first,
     * and resolveAutoPlacement never returns Left or Right, so only labels set explicitly to Left
     * or Right add width.
     */
    private void updateLabelWidths()
    {
        rightLabelWidth = leftLabelWidth = 0;
        
        for (int i = 0; i < this.annotationLabels.size(); i++)
        {
            final AnnotationLabel annotationLabel = annotationLabels.get(i);
            final LabelPlacement labelPlacement = resolvePlacement(annotationLabel.getLabelPlacement());
            
            if (labelPlacement == LabelPlacement.Left)
            {
                leftLabelWidth = Math.max(leftLabelWidth, annotationLabel.getMeasuredWidth());
            }
            else if (labelPlacement == LabelPlacement.Right)
            {
                rightLabelWidth = Math.max(rightLabelWidth, annotationLabel.getMeasuredWidth());
            }
        }
    }

    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem)
    {
        // Ignores the coordinate system and always builds the horizontal strategy.
        return new HorizontalLineAnnotation$CartesianAnnotationPlacementStrategy(this, true);
    }

    @Override
    protected IAxis getUsedAxis()
    {
        // updateAxisInfo reads Y1 for a non-X axis, so the axis info and the formatted label value
        // come from the Y axis at this line's height.
        return getYAxis();
    }

    @Override
    protected void updateAnnotationCoordinates(AnnotationCoordinates coordinates, IAnnotationSurface surface,
            ICoordinateCalculator horizontalCalc, ICoordinateCalculator verticalCalc)
    {
        super.updateAnnotationCoordinates(coordinates, surface, horizontalCalc, verticalCalc);

        // Copies pt1's y to pt2 so the segment is horizontal whatever Y2 resolved to.
        coordinates.pt2.y = coordinates.pt1.y;

        float x1 = 0;
        float x2 = 0;

        final int horizontalGravity = getHorizontalGravityMasked();
        
        // Example with pt1.x = 120 on a surface 500 wide: LEFT gives 0..120, RIGHT gives 120..500,
        // FILL gives 0..500, and CENTER keeps the x values computed by the base call.
        switch (horizontalGravity)
        {
        case Gravity.LEFT:
            x1 = 0;
            x2 = coordinates.pt1.x;
            break;
        case Gravity.RIGHT:
            x1 = coordinates.pt1.x;
            x2 = surface.getLayoutWidth();
            break;
        case Gravity.FILL_HORIZONTAL:
            x1 = 0;
            x2 = surface.getLayoutWidth();
            break;
        case Gravity.CENTER_HORIZONTAL:
            x1 = coordinates.pt1.x;
            x2 = coordinates.pt2.x;
            break;
        default:
            throw new UnsupportedOperationException(
                    "The only supported gravity is Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL and Gravity.FILL_HORIZONTAL");
        }

        coordinates.pt1.x = x1;
        coordinates.pt2.x = x2;
    }
    
    final int getHorizontalGravityMasked()
    {
        // Keeps only the horizontal bits, so a combined value such as CENTER_HORIZONTAL | TOP
        // still matches the horizontal cases in the switches.
        return getHorizontalGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
    
    /**
     * Gets the point relative horizontal gravity of the annotation.
     * @return  Gravity.LEFT, Gravity.RIGHT. Gravity.CENTER_HORIZONTAL,  Gravity.FILL_HORIZONTAL 
     */
    public final int getHorizontalGravity()
    {
        return horizontalGravityProperty.getValue();
    }
    
    @Override
    protected LabelPlacement resolveAutoPlacement()
    {
        final int horizontalGravity = getHorizontalGravityMasked();
        
        switch (horizontalGravity)
        {
        case Gravity.LEFT:
            return LabelPlacement.TopLeft;
        case Gravity.RIGHT:
            return LabelPlacement.TopRight;
        case Gravity.FILL_HORIZONTAL:
            return LabelPlacement.Axis;
        case Gravity.CENTER_HORIZONTAL:
        default:
            return LabelPlacement.Top;
        }        
    }
    
    @Override
    protected void internalDraw(Canvas canvas, PointF startPoint, PointF endPoint)
    {
        updateLabelWidths();

        // startPoint and endPoint are scratch copies made in LineAnnotationBase.onDraw, so
        // trimming them leaves the stored coordinates alone. The left width is taken off the end
        // with the smaller x and the right width off the larger; for example 0..500 with a 60-wide
        // Left label and a 40-wide Right label draws 60..460.
        if (startPoint.x < endPoint.x)
        {
            startPoint.x += leftLabelWidth;
            endPoint.x -= rightLabelWidth;
        }
        else
        {
            endPoint.x += leftLabelWidth;
            startPoint.x -= rightLabelWidth;                
        }
        
        super.internalDraw(canvas, startPoint, endPoint);
    }
    
    /**
     * Sets the point relative horizontal gravity of the annotation.
     * @param horizontalGravity    Gravity.LEFT, Gravity.RIGHT. Gravity.CENTER_HORIZONTAL,  Gravity.FILL_HORIZONTAL 
     */
    public final void setHorizontalGravity(int horizontalGravity)
    {
        horizontalGravityProperty.setStrongValue(horizontalGravity);
    }
}
