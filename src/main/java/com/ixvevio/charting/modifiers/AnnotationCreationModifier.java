package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.AnchorPointAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.framework.IDisposable;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * The AnnotationCreationModifier provides support for adding an annotation to the parent IxveVioSurface when the user
 * clicks and drags the finger on screen. Different Annotations can be chosen by changing the
 * {@link #setAnnotationType(int)} or setting you own factory {@link #setAnnotationFactory(IAnnotationFactory)}
 *
 * If you want to know when and which annotation was added to the Chart, you can
 * {@link #setAnnotationCreationListener(OnAnnotationCreatedListener)}
 */
public class AnnotationCreationModifier extends TouchModifierBase {

    ///////////////////////////////////////////////////////
    // Internal
    ///////////////////////////////////////////////////////

    private final PointF touchPoint = new PointF();
    /**
     * Converts a pixel point into data values on the annotation's own axes and writes them as
     * X1/Y1. Suspending updates lets both coordinates change together. The finally block resumes
     * updates even if a conversion throws.
     */
    private static void setFirstPoint(@NonNull IAnnotation annotation, PointF point) {
        final IDisposable disposable = annotation.suspendUpdates();
        try {
            final IAxis xAxis = annotation.getXAxis();
            final IAxis yAxis = annotation.getYAxis();
            Comparable<?> x1 = xAxis.getDataValue(point.x);
            Comparable<?> y1 = yAxis.getDataValue(point.y);
            annotation.setX1(x1);
            annotation.setY1(y1);
        } finally {
            disposable.dispose();
        }
    }
    /**
     * Counterpart of setFirstPoint for X2/Y2. It runs on every move, so the second point follows
     * the finger.
     */
    private static void setSecondPoint(@NonNull IAnnotation annotation, PointF point) {
        final IDisposable disposable = annotation.suspendUpdates();
        try {
            final IAxis xAxis = annotation.getXAxis();
            final IAxis yAxis = annotation.getYAxis();
            Comparable<?> x2 = xAxis.getDataValue(point.x);
            Comparable<?> y2 = yAxis.getDataValue(point.y);
            annotation.setX2(x2);
            annotation.setY2(y2);
        } finally {
            disposable.dispose();
        }
    }


    ///////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////

    @Nullable
    private OnAnnotationCreatedListener annotationCreatedListener;

    /**
     * Both ids are copied onto each annotation in createAnnotation. Changing them affects only
     * annotations created afterwards.
     */
    @NonNull
    private String xAxisId = "DefaultAxisId";
    @NonNull
    private String yAxisId = "DefaultAxisId";
    @NonNull
    private IAnnotationFactory annotationFactory = new DefaultAnnotationFactory();

    /**
     * Passed unchanged to the factory, which alone gives it meaning.
     */
    private int annotationType = 1;

    @Nullable
    private IAnnotation currentAnnotation = null;


    ///////////////////////////////////////////////////////
    // Getters and Setters for fields
    ///////////////////////////////////////////////////////

    /** Gets the id of the {@link IAxis} this modifier uses to convert the touch co-oridnate to the x-data-value. */
    @NonNull
    public final String getXAxisId()
    {
        return xAxisId;
    }

    /** Sets the id of the {@link IAxis} this modifier uses to convert the touch co-oridnate to the x-data-value. */
    public final void setXAxisId(@NonNull String xAxisId)
    {
        this.xAxisId = xAxisId;
    }

    /** Gets the id of the {@link IAxis} this modifier uses to convert the touch co-oridnate to the y-data-value. */
    @NonNull
    public final String getYAxisId()
    {
        return yAxisId;
    }

    /** Sets the id of the {@link IAxis} this modifier uses to convert the touch co-oridnate to the y-data-value. */
    public final void setYAxisId(@NonNull String yAxisId)
    {
        this.yAxisId = yAxisId;
    }

    /** Gets the current {@link IAnnotationFactory} used to create annotations. */
    @NonNull
    public final IAnnotationFactory getAnnotationFactory() {
        return annotationFactory;
    }

    /** Sets the {@link IAnnotationFactory} used to create annotations. */
    public final void setAnnotationFactory(@NonNull IAnnotationFactory annotationFactory) {
        this.annotationFactory = annotationFactory;
    }

    /**
     * Gets the annotationType.
     * NOTE: This value is passed to the annotation factory, so a custom factory has to handle it.
     * See also {@link #setAnnotationFactory(IAnnotationFactory)}
     */
    public final int getAnnotationType() {
        return annotationType;
    }

    /**
     * Sets the annotationType.
     * NOTE: This value is passed to the annotation factory, so a custom factory has to handle it.
     * See also {@link #setAnnotationFactory(IAnnotationFactory)}
     */
    public final void setAnnotationType(int annotationType) {
        this.annotationType = annotationType;
    }

    /**
     * Sets the listener for when the touch event ends after creating an annotation.
     * This will give you back the annotation that was created so that you can update it or do something else with it.
     * @param annotationCreatedListener the new listener
     */
    public final void setAnnotationCreationListener(@Nullable OnAnnotationCreatedListener annotationCreatedListener) {
        this.annotationCreatedListener = annotationCreatedListener;
    }

    ///////////////////////////////////////////////////////
    // Protected methods
    ///////////////////////////////////////////////////////
    @NonNull
    protected IAnnotation createAnnotation(@NonNull IIxveVioSurface surface, @NonNull IAnnotationFactory annotationFactory, int annotationType) {
        // The axis ids are set before the annotation is returned because setFirstPoint converts
        // through the annotation's axes. The annotation is added to the surface at touch down,
        // before either point is known.
        final IAnnotation annotation = annotationFactory.createAnnotation(surface, annotationType);
        annotation.setXAxisId(xAxisId);
        annotation.setYAxisId(yAxisId);
        surface.getAnnotations().add(annotation);

        return annotation;
    }

    /**
     * This is called when the modifier has created an annotation and got the final point so that you can now act upon it
     **/
    protected final void onAnnotationCreated(@NonNull IAnnotation annotation) {
        // No listener is allowed; the annotation stays on the surface either way.
        if(annotationCreatedListener != null) {
            annotationCreatedListener.onAnnotationCreated(annotation);
        }
    }

    ///////////////////////////////////////////////////////
    // Event handlers
    ///////////////////////////////////////////////////////
    @Override
    protected boolean onTouchDown(ModifierTouchEventArgs args) {
        // Raw event coordinates are translated in place into modifier-surface coordinates before
        // they are converted to data values.
        touchPoint.set(args.e.getX(), args.e.getY());
        getPointRelativeTo(touchPoint, getModifierSurface());
        currentAnnotation = createAnnotation(getParentSurface(), annotationFactory, annotationType);
        setFirstPoint(currentAnnotation, touchPoint);
        // Anchor-point annotations need one point, so creation completes at touch down. Clearing
        // currentAnnotation makes the following move and up events do nothing. Other annotations
        // get both points at the touch, so a tap without movement yields a zero-length shape.
        if(currentAnnotation instanceof AnchorPointAnnotation) {
            onAnnotationCreated(currentAnnotation);
            currentAnnotation = null;
        } else {
            // handle lines
            setSecondPoint(currentAnnotation, touchPoint);
        }
        // The touch is always reported as handled, even when the result was an anchor-point
        // annotation.
        return true;
    }

    @Override
    protected boolean onTouchMove(ModifierTouchEventArgs args) {
        // Null when no drag is in progress, including after an anchor-point annotation has already
        // completed.
        if(currentAnnotation != null) {
            touchPoint.set(args.e.getX(), args.e.getY());
            getPointRelativeTo(touchPoint, getModifierSurface());
            setSecondPoint(currentAnnotation, touchPoint);
        }
        return true;
    }

    @Override
    protected boolean onTouchUp(ModifierTouchEventArgs args) {
        // The final position is written before the listener fires. The reference is then cleared
        // so the next touch starts a new annotation.
        if(currentAnnotation != null) {
            touchPoint.set(args.e.getX(), args.e.getY());
            getPointRelativeTo(touchPoint, getModifierSurface());
            setSecondPoint(currentAnnotation, touchPoint);
            onAnnotationCreated(currentAnnotation);
            currentAnnotation = null;
        }
        return true;
    }
}
