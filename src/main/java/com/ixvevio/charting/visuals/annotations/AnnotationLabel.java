package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.drawing.common.PenStyle;

/**
 * A label of a line annotation showing its label value. It sits on the surface its annotation
 * gives for its placement, coloured by the annotation's stroke.
 */
public class AnnotationLabel extends TextView {
    /** Where the label is laid out on its surface; set by the annotation's placement strategy. */
    public final CanvasLayout$LayoutParams layoutParams = new CanvasLayout$LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LabelPlacement labelPlacement = LabelPlacement.Auto;
    private LineAnnotationWithLabelsBase annotation;
    private IAnnotationSurface surface;

    /** Creates a label with Auto placement. */
    public AnnotationLabel(Context context) {
        super(context);
        setTextColor(Color.BLACK);
    }

    /** The placement asked for; Auto is resolved by the annotation. */
    public LabelPlacement getLabelPlacement() {
        return labelPlacement;
    }

    /** Sets the placement; set it before the label is added to an annotation. */
    public void setLabelPlacement(LabelPlacement labelPlacement) {
        this.labelPlacement = labelPlacement;
    }

    /** Adds the label to the surface of the annotation found in the services. */
    public void attachTo(IServiceContainer services) {
        annotation = (LineAnnotationWithLabelsBase) services.getService(IAnnotation.class);
        surface = annotation.getLabelSurface(labelPlacement);
        surface.safeAdd(this, layoutParams);
        updateStroke();
        updateLabel();
    }

    /** Removes the label from its surface. */
    public void detach() {
        if (surface != null) {
            surface.safeRemove(this);
        }
        surface = null;
        annotation = null;
    }

    /** Labels take their colours from the annotation's stroke, so the theme sets nothing here. */
    public void applyThemeProvider(IThemeProvider themeProvider) {
    }

    /** Shows the label. */
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    /** Hides the label. */
    public void makeInvisible() {
        setVisibility(INVISIBLE);
    }

    /** Fills the label with the annotation's stroke colour; the text is black. */
    public void updateStroke() {
        final PenStyle stroke = annotation != null ? annotation.getStroke() : null;
        if (stroke != null) {
            setBackgroundColor(stroke.color);
        }
    }

    /** Shows the annotation's label value at the placed position. */
    public void updateLabel() {
        if (annotation != null) {
            setText(annotation.getLabelValue());
            requestLayout();
        }
    }
}
