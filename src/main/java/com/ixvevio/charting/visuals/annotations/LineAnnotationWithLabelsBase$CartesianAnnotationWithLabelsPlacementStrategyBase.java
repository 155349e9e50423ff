/*
 * Adds labels to the line placement strategy. After the line itself is placed, each label of the
 * annotation gets its own layout parameters from the subclass. Pointer hits first try the line's
 * own adorner actions and then fall through to the labels. The subclass supplies both the
 * per-label placement and the action used when a label is dragged.
 */
package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;
import com.ixvevio.core.utility.ViewUtil;

import java.util.ArrayList;

public abstract class LineAnnotationWithLabelsBase$CartesianAnnotationWithLabelsPlacementStrategyBase
extends LineAnnotationBase$CartesianAnnotationPlacementStrategy
{
    protected LineAnnotationWithLabelsBase$CartesianAnnotationWithLabelsPlacementStrategyBase(LineAnnotationWithLabelsBase annotation, boolean isXAxis)
    {
        super(annotation, isXAxis);
    }

    @Override
    public void placeAnnotation(AnnotationCoordinates pointCoordinates, CanvasLayout$LayoutParams layoutParams)
    {
        super.placeAnnotation(pointCoordinates, layoutParams);

        final ArrayList<AnnotationLabel> annotationLabels = ((LineAnnotationWithLabelsBase) annotation).annotationLabels;
        
        for (int i = 0; i < annotationLabels.size(); i++)
        {
            final AnnotationLabel annotationLabel = annotationLabels.get(i);
            final CanvasLayout$LayoutParams annotationLabelLayoutParams = annotationLabel.layoutParams;
            // Auto is resolved here, so placeAnnotationLabel only ever receives a concrete
            // placement.
            final LabelPlacement labelPlacement = ((LineAnnotationWithLabelsBase) annotation).resolvePlacement(annotationLabel.getLabelPlacement());

            placeAnnotationLabel(pointCoordinates, annotationLabelLayoutParams, labelPlacement);
        }
    }
    
    protected abstract void placeAnnotationLabel(AnnotationCoordinates pointCoordinates, CanvasLayout$LayoutParams layoutParams, LabelPlacement labelPlacement);
    
    @Override
    public IAnnotationAdornerAction selectAdornerActionForPoint(float pointX, float pointY, IAdornerLayer adornerLayer)
    {
        final IAnnotationAdornerAction anchorAction = super.selectAdornerActionForPoint(pointX, pointY, adornerLayer);

        // Anything the base strategy matches wins over the labels.
        if(anchorAction != null)
        {
            return anchorAction;
        }
        
        final ArrayList<AnnotationLabel> annotationLabels = ((LineAnnotationWithLabelsBase) annotation).annotationLabels;

        // Labels are checked in collection order, and the first one containing the point wins;
        // with no labels, or no label hit, the result is null.
        for (int i = 0; i < annotationLabels.size(); i++)
        {
            final AnnotationLabel annotationLabel = annotationLabels.get(i);

            final boolean isPointWithinBounds = ViewUtil.isPointWithinBounds(annotationLabel, pointX, pointY, adornerLayer);

            if (isPointWithinBounds)
            {
                return createAdornerActionForAnnotationLabel(annotationLabel);
            }
        }

        return null;
    }
    
    protected abstract IAnnotationAdornerAction createAdornerActionForAnnotationLabel(AnnotationLabel annotationLabel);    
}
