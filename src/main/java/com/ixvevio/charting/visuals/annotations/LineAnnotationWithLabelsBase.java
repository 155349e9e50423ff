/*
 * Adds a collection of labels to a line annotation and keeps them in step with it. While the
 * annotation is attached, an observer on the collection detaches removed labels and attaches added
 * ones. attachTo, detach, visibility, theme and stroke changes are each forwarded to every label.
 * On each update the annotation refreshes its axis info for the subclass's axis and formats the
 * label value from it with the current provider. It then asks each label to update, so the labels
 * read the fresh value. Subclasses choose the axis and decide what an Auto placement becomes.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.AxisInfo;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IPropertyChangeListener;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.drawing.common.PenStyle;

import java.util.List;

public abstract class LineAnnotationWithLabelsBase extends LineAnnotation
{
    /**
     * Receives the removed and added items of each collection change and hands them to
     * reattachLabels.
     */
    private final ICollectionObserver annotationLabelsObserver = new ICollectionObserver()
    {
        @Override
        public void onCollectionChanged(ObservableCollection sender, ObservableCollection.ChangeType changeType, List oldItems, List newItems)
        {
            reattachLabels(oldItems, newItems);
        }        
    };
    
    /**
     * Starts with a DefaultFormattedValueProvider; setting a new provider reformats the label
     * value at once from the current axis info.
     */
    protected final SmartProperty formattedLabelValueProviderProperty = new SmartProperty(new IPropertyChangeListener()
    {
        @Override
        public void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue)
        {
            updateLabelValue((IFormattedValueProvider) newValue);
        }
    }, new DefaultFormattedValueProvider());

    /**
     * The formatted label value; refreshed on update and when the formatter changes.
     */
    protected final SmartProperty labelValueProperty = new SmartProperty(new IPropertyChangeListener()
    {
        @Override
        public void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue)
        {
            invalidate();
        }
    });

    /**
     * Hit-test result for the used axis; it is rebuilt when the axis instance changes and updated
     * in place otherwise.
     */
    private AxisInfo axisInfo;

    public final AnnotationLabelCollection annotationLabels;

    protected LineAnnotationWithLabelsBase(Context context)
    {
        super(context);

        this.annotationLabels = new AnnotationLabelCollection();
        // With the observer registered, later additions to and removals from annotationLabels flow
        // into reattachLabels.
        observeLabels();
    }

    protected LineAnnotationWithLabelsBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.annotationLabels = new AnnotationLabelCollection();
        observeLabels();
    }

    protected LineAnnotationWithLabelsBase(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        this.annotationLabels = new AnnotationLabelCollection();
        observeLabels();
    }

    protected LineAnnotationWithLabelsBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.annotationLabels = new AnnotationLabelCollection();
        observeLabels();
    }
    
    private void observeLabels()
    {
        annotationLabels.addObserver(annotationLabelsObserver);
    }
    
    private void updateLabelValue(IFormattedValueProvider formattedValueProvider)
    {
        // A null provider leaves the current label value as it is rather than clearing it.
        if(formattedValueProvider == null)
        {
            return;
        }

        final CharSequence formattedValue = formattedValueProvider.formatValue(axisInfo);

        this.labelValueProperty.setWeakValue(formattedValue);
    }
    
    private void updateAxisInfo(IAxis axis)
    {
        // An X axis reads X1 and any other axis reads Y1.
        final Comparable anchorValue = axis.isXAxis() ? getX1() : getY1();

        // Compared by identity: on the first call, or when a different axis object is used,
        // hitTest builds fresh info; for the same axis the existing info is updated with the new
        // anchor value.
        if (this.axisInfo == null || this.axisInfo.getAxis() != axis)
        {
            this.axisInfo = axis.hitTest(anchorValue);
        }
        else
        {
            this.axisInfo.update(anchorValue);
        }
    }    
    
    private void attachLabels(List labels)
    {
        final IServiceContainer services = getServices();
        
        for (int i = 0, labelsSize = labels.size(); i < labelsSize; i++)
        {
            final AnnotationLabel label = (AnnotationLabel) labels.get(i);
            
            label.attachTo(services);
        }
    }    
    
    final void reattachLabels(List removedLabels, List addedLabels)
    {
        // While detached, collection changes are not forwarded; attachTo later attaches every
        // label in the collection.
        if(!isAttached())
        {
            return;
        }
        
        // Removed labels detach before added ones attach, so a label passed in both lists, as the
        // axis-id handlers do, ends up attached.
        detachLabels(removedLabels);
        
        attachLabels(addedLabels);
    }
    
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider)
    {
        super.applyThemeProvider(themeProvider);

        for (int i = 0; i < this.annotationLabels.size(); i++)
        {
            final AnnotationLabel annotationLabel = annotationLabels.get(i);
            
            annotationLabel.applyThemeProvider(themeProvider);
        }
    }
    
    @Override
    public void attachTo(@NonNull IServiceContainer services)
    {
        super.attachTo(services);
        
        // attachLabels takes the container from getServices(), so the annotation attaches first.
        attachLabels(annotationLabels);
    }    

    final IAnnotationSurface getLabelSurface(LabelPlacement labelPlacement)
    {
        labelPlacement = resolvePlacement(labelPlacement);

        // Axis-placed labels go on the used axis's modifier surface, and every other placement
        // goes on the parent's annotation surface. Auto is resolved first, so for a
        // HorizontalLineAnnotation with FILL gravity an Auto label lands on the axis surface.
        if (labelPlacement == LabelPlacement.Axis)
        {
            return getUsedAxis().getAxisModifierSurface();
        }

        return getParentSurface().getAnnotationSurface();
    }

    @Override
    public void detach()
    {
        // Labels detach before the annotation, the reverse of the order in attachTo.
        detachLabels(annotationLabels);
        
        super.detach();
    }
    
    public final IFormattedValueProvider getFormattedLabelValueProvider()
    {
        return (IFormattedValueProvider) formattedLabelValueProviderProperty.getValue();
    }

    public final CharSequence getLabelValue()
    {
        return (CharSequence) labelValueProperty.getValue();
    }
    
    protected abstract IAxis getUsedAxis();
    
    @Override
    public void makeInvisible()
    {
        super.makeInvisible();
        
        makeLabelsInvisible();
    }
    
    @Override
    public void makeVisible()
    {
        super.makeVisible();
        
        makeLabelsVisible();
    }    
    
    private void makeLabelsVisible()
    {
        for (int i = 0, labelsSize = annotationLabels.size(); i < labelsSize; i++)
        {
            final AnnotationLabel label = annotationLabels.get(i);
            
            label.makeVisible();
        }
    }

    private void detachLabels(List labels)
    {
        for (int i = 0, labelsSize = labels.size(); i < labelsSize; i++)
        {
            final AnnotationLabel label = (AnnotationLabel) labels.get(i);
            
            label.detach();
        }
    }    
    
    private void makeLabelsInvisible()
    {
        for (int i = 0, labelsSize = annotationLabels.size(); i < labelsSize; i++)
        {
            final AnnotationLabel label = annotationLabels.get(i);
            
            label.makeInvisible();
        }
    }
    
    @Override
    protected void onStrokeChanged(PenStyle stroke)
    {
        super.onStrokeChanged(stroke);

        for (int i = 0; i < this.annotationLabels.size(); i++)
        {
            final AnnotationLabel annotationLabel = annotationLabels.get(i);

            annotationLabel.updateStroke();
        }
    }

    @Override
    protected void onXAxisIdChanged()
    {
        super.onXAxisIdChanged();

        // Passing the same list as both removed and added detaches and then reattaches every label
        // after the axis id changes.
        reattachLabels(annotationLabels, annotationLabels);
    }

    @Override
    protected void onYAxisIdChanged()
    {
        super.onYAxisIdChanged();
        
        reattachLabels(annotationLabels, annotationLabels);
    }
    
    protected abstract LabelPlacement resolveAutoPlacement();

    final LabelPlacement resolvePlacement(LabelPlacement placement)
    {
        // Only Auto is handed to the subclass; every concrete placement passes through unchanged.
        return placement == LabelPlacement.Auto ? resolveAutoPlacement() : placement;
    }    
    
    public final void setFormattedLabelValueProvider(IFormattedValueProvider provider)
    {
        this.formattedLabelValueProviderProperty.setStrongValue(provider);
    }

    public final void setLabelValue(CharSequence labelValue)
    {
        this.labelValueProperty.setStrongValue(labelValue);
    }
    
    @Override
    protected void update(ICoordinateCalculator horizontalCalc, ICoordinateCalculator verticalCalc)
    {
        // The base update runs first, then the axis info, then the formatted value, then the
        // labels, so each label's updateLabel sees the value computed in this pass.
        super.update(horizontalCalc, verticalCalc);            
        
        final IAxis usedAxis = getUsedAxis();
                    
        updateAxisInfo(usedAxis);
        updateLabelValue(getFormattedLabelValueProvider());

        for (int i = 0, labelsSize = annotationLabels.size(); i < labelsSize; i++)
        {
            final AnnotationLabel annotationLabel = annotationLabels.get(i);
            
            annotationLabel.updateLabel();
        }
    }    
}
