package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.numerics.tickProviders.ITickProvider;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.rangeAnimators.VisibleRangeAnimator;
import com.ixvevio.charting.visuals.axes.rangeCalculators.RangeCalculationHelperBase;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IDisposable;
import com.ixvevio.core.framework.IPropertyChangeListener;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.IRangeChangeObserver;
import com.ixvevio.drawing.common.AssetManager2D;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.RenderContext2D;

import java.util.Objects;

/**
 * Base of the axes: holds the visible range, the formatting properties, the tick and label
 * providers and builds the coordinate calculator from the axis length and visible range. It is as
 * thick as its title, which it draws centred.
 */
public abstract class AxisBase extends View implements IAxis {
    private final IPropertyChangeListener invalidateListener = new IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue) {
            invalidateElement();
        }
    };
    // in-place changes of the visible range, e.g. by a pan, invalidate the axis too
    private final IRangeChangeObserver visibleRangeObserver = new IRangeChangeObserver() {
        @Override
        public void onRangeChanged(Comparable oldMin, Comparable oldMax, Comparable newMin, Comparable newMax, int changedCode) {
            invalidateElement();
        }
    };
    // the axis is the one service its tick and label providers look up
    private final AttachableServiceContainer services = new AttachableServiceContainer();

    /** The label pattern; axes set their default as a weak value. */
    protected final SmartProperty textFormattingProperty = new SmartProperty(invalidateListener);
    /** The cursor label pattern. */
    protected final SmartProperty cursorTextFormattingProperty = new SmartProperty(invalidateListener);
    /** The number of minor ticks per major tick. */
    protected final SmartPropertyInteger minorsPerMajorProperty = new SmartPropertyInteger(invalidateListener, 5);

    private final IAxisModifierSurface axisModifierSurface;
    private IRange visibleRange;
    private IRange growBy = new DoubleRange(0d, 0d);
    private AutoRange autoRange = AutoRange.Once;
    private String axisId = "DefaultAxisId";
    private boolean isPrimaryAxis;
    private boolean isXAxis = true;
    private Comparable minimalZoomConstrain;
    private Comparable maximumZoomConstrain;
    private ITickProvider tickProvider;
    private ILabelProvider labelProvider;
    private RangeCalculationHelperBase rangeCalculationHelper;
    private VisibleRangeAnimator visibleRangeAnimator;
    private CharSequence axisTitle;
    private final FontStyle titleStyle = new FontStyle();
    private AxisTitleRendererComponent titleRenderer = new AxisTitleRendererComponent$HorizontalAxisTitleRendererComponent();
    private final AssetManager2D assetManager = new AssetManager2D();
    private int updateSuspendCount;
    private boolean labelsUpToDate;
    private IIxveVioSurface parentSurface;
    private final DefaultAxisInfoProvider axisInfoProvider = new DefaultAxisInfoProvider();

    protected AxisBase(@NonNull IRange initialVisibleRange, @NonNull IAxisModifierSurface axisModifierSurface) {
        super(axisModifierSurface.getContext());
        this.axisModifierSurface = axisModifierSurface;
        this.visibleRange = initialVisibleRange;
        initialVisibleRange.addRangeChangeObserver(visibleRangeObserver);
        services.registerService(IAxis.class, this);
        axisInfoProvider.attachTo(services);
    }

    /** The type of the axis values; Double by default. */
    protected Class getType() {
        return Double.class;
    }

    /** The type of range the axis accepts as visible range; DoubleRange by default. */
    protected Class getVisibleRangeType() {
        return DoubleRange.class;
    }

    /** The type of the zoom constraints; by default the value type. */
    protected Class getZoomConstrainType() {
        return getType();
    }

    /** Whether the size of the range lies within the min and max zoom constraints. */
    protected boolean isZoomConstrainSatisfied(IRange range) {
        final double diff = range.getMaxAsDouble() - range.getMinAsDouble();
        return (minimalZoomConstrain == null || diff >= ComparableUtil.toDouble(minimalZoomConstrain))
                && (maximumZoomConstrain == null || diff <= ComparableUtil.toDouble(maximumZoomConstrain));
    }

    /** Builds the calculator that maps data to pixels along axisLength from offset. */
    protected ICoordinateCalculator createCoordinateCalculator(AxisParams axisParams, double axisLength, double offset) {
        return CoordinateCalculatorFactory.createNumericCalculator(axisParams, axisLength, offset);
    }

    /** Builds the zoom helper for the given calculator. */
    protected IAxisInteractivityHelper createInteractivityHelper(ICoordinateCalculator coordinateCalculator) {
        return new NumericInteractivityHelper();
    }

    /** Whether this axis indexes data points rather than values. */
    public boolean isCategoryAxis() {
        return false;
    }

    /** Whether the range has the visible range type and a defined min not above its max. */
    public boolean isValidRange(IRange range) {
        return range != null && getVisibleRangeType().isInstance(range) && range.getIsDefined() && range.getIsMinMaxValid();
    }

    @Override
    public final ICoordinateCalculator getCurrentCoordinateCalculator() {
        final boolean horizontal = isHorizontalAxis();
        // pixels grow downwards, so a vertical axis is flipped
        final AxisParams params = new AxisParams(visibleRange, !horizontal);
        return createCoordinateCalculator(params, horizontal ? getWidth() : getHeight(), 0);
    }

    /** Marks the labels for rebuilding and redraws, unless updates are suspended. */
    public void invalidateElement() {
        labelsUpToDate = false;
        if (updateSuspendCount == 0) {
            invalidate();
        }
    }

    @Override
    public final IRange getVisibleRange() {
        return visibleRange;
    }

    /**
     * Sets the visible range; it must be of the axis' range type. An invalid range or one outside
     * the zoom constraints is refused and leaves the visible range as it was.
     */
    public final void setVisibleRange(IRange visibleRange) {
        Guard.instanceOf(visibleRange, getVisibleRangeType());
        if (isValidRange(visibleRange) && isZoomConstrainSatisfied(visibleRange)) {
            this.visibleRange.removeRangeChangeObserver(visibleRangeObserver);
            this.visibleRange = visibleRange;
            visibleRange.addRangeChangeObserver(visibleRangeObserver);
            invalidateElement();
        }
    }

    @Override
    public final IRange getGrowBy() {
        return growBy;
    }

    /** Sets the fractions of its size the data range grows by on each side, or null. */
    public final void setGrowBy(IRange growBy) {
        this.growBy = growBy;
    }

    @Override
    public final AutoRange getAutoRange() {
        return autoRange;
    }

    /** Sets how the axis ranges itself to its data. */
    public final void setAutoRange(AutoRange autoRange) {
        this.autoRange = autoRange;
    }

    @Override
    public final String getAxisId() {
        return axisId;
    }

    /** Sets the axis id. */
    public final void setAxisId(String axisId) {
        this.axisId = axisId;
    }

    @Override
    public final boolean getIsPrimaryAxis() {
        return isPrimaryAxis;
    }

    @Override
    public final void setIsPrimaryAxis(boolean isPrimaryAxis) {
        this.isPrimaryAxis = isPrimaryAxis;
    }

    @Override
    public final boolean isXAxis() {
        return isXAxis;
    }

    /** Marks this axis as an X or a Y axis, whose title reads across or down. */
    public final void setIsXAxis(boolean isXAxis) {
        this.isXAxis = isXAxis;
        titleRenderer = isXAxis ? new AxisTitleRendererComponent$HorizontalAxisTitleRendererComponent()
                : new AxisTitleRendererComponent$VerticalAxisTitleRendererComponent();
    }

    @Override
    public boolean isHorizontalAxis() {
        return isXAxis;
    }

    @Override
    public final boolean getFlipCoordinates() {
        return false;
    }

    @Override
    public final int getLayoutWidth() {
        return getWidth();
    }

    @Override
    public final int getLayoutHeight() {
        return getHeight();
    }

    @Override
    public final IDisposable suspendUpdates() {
        updateSuspendCount++;
        return new IDisposable() {
            @Override
            public void dispose() {
                updateSuspendCount--;
                invalidateElement();
            }
        };
    }

    @Override
    public final void getBoundsRelativeTo(RectF bounds, IIxveVioSurface surface) {
        // the axis is laid out by the surface, so its own frame is relative to it
        bounds.set(getLeft(), getTop(), getRight(), getBottom());
    }

    @Override
    public final void zoomBy(double minFraction, double maxFraction) {
        zoomBy(visibleRange, minFraction, maxFraction);
    }

    @Override
    public final void zoomBy(IRange range, double minFraction, double maxFraction) {
        final IRange zoomed = range.clone();
        createInteractivityHelper(getCurrentCoordinateCalculator()).zoomBy(zoomed, minFraction, maxFraction);
        if (isValidRange(zoomed) && isZoomConstrainSatisfied(zoomed)) {
            range.setMinMax(zoomed.getMin(), zoomed.getMax());
        }
    }

    @Override
    public final Comparable getDataValue(float pixelCoordinate) {
        final double value = getCurrentCoordinateCalculator().getDataValue(pixelCoordinate);
        return isCategoryAxis() ? value : (Comparable) visibleRange.getMath().fromDouble(value);
    }

    @Override
    public final AxisInfo hitTest(Comparable dataValue) {
        final AxisInfo axisInfo = new AxisInfo(this);
        axisInfo.update(dataValue);
        return axisInfo;
    }

    @Override
    public final IAxisModifierSurface getAxisModifierSurface() {
        return axisModifierSurface;
    }

    @Override
    public final CharSequence formatCursorText(Comparable value) {
        // the label provider reads the axis' current patterns and ticks on its first use after a change
        if (!labelsUpToDate) {
            labelsUpToDate = true;
            labelProvider.update();
        }
        return labelProvider.formatCursorLabel(value);
    }

    @Override
    public final int getAxisTitleGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final FontStyle getTitleStyle() {
        return titleStyle;
    }

    @Override
    public final CharSequence getAxisTitle() {
        return axisTitle;
    }

    /** Sets the axis title; null shows none. */
    public final void setAxisTitle(CharSequence axisTitle) {
        this.axisTitle = axisTitle;
        requestLayout();
        invalidateElement();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        titleRenderer.measure(this);
        final int width = Math.max(getSuggestedMinimumWidth(), titleRenderer.getMeasuredWidth());
        final int height = Math.max(getSuggestedMinimumHeight(), titleRenderer.getMeasuredHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        titleRenderer.arrange(new Rect(0, 0, right - left, bottom - top), this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        titleRenderer.onDraw(new RenderContext2D(canvas), assetManager);
    }

    @Override
    public final ITickProvider getTickProvider() {
        return tickProvider;
    }

    /** Sets the tick provider and attaches it to this axis. */
    public final void setTickProvider(ITickProvider tickProvider) {
        this.tickProvider = tickProvider;
        tickProvider.attachTo(services);
    }

    /** Sets the label provider and attaches it to this axis. */
    public final void setLabelProvider(ILabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        labelProvider.attachTo(services);
        labelsUpToDate = false;
    }

    /** Sets the helper computing the ranges of this axis kind. */
    public final void setRangeCalculationHelper(RangeCalculationHelperBase rangeCalculationHelper) {
        this.rangeCalculationHelper = rangeCalculationHelper;
    }

    /** Sets the animator of the visible range. */
    public final void setVisibleRangeAnimator(VisibleRangeAnimator visibleRangeAnimator) {
        this.visibleRangeAnimator = visibleRangeAnimator;
    }

    /** The label pattern. */
    public final String getTextFormatting() {
        return (String) textFormattingProperty.getValue();
    }

    /** Sets the label pattern. */
    public final void setTextFormatting(String textFormatting) {
        textFormattingProperty.setStrongValue(textFormatting);
    }

    /** The cursor label pattern. */
    public final String getCursorTextFormatting() {
        return (String) cursorTextFormattingProperty.getValue();
    }

    /** Sets the cursor label pattern. */
    public final void setCursorTextFormatting(String cursorTextFormatting) {
        cursorTextFormattingProperty.setStrongValue(cursorTextFormatting);
    }

    /** The number of minor ticks per major tick. */
    public final int getMinorsPerMajor() {
        return minorsPerMajorProperty.getValue();
    }

    /** The smallest visible range size, or null. */
    public final Comparable getMinimalZoomConstrain() {
        return minimalZoomConstrain;
    }

    /** Sets the smallest visible range size; it must be of the zoom constraint type. */
    public final void setMinimalZoomConstrain(Comparable minimalZoomConstrain) {
        this.minimalZoomConstrain = minimalZoomConstrain == null ? null
                : (Comparable) Guard.instanceOf(minimalZoomConstrain, getZoomConstrainType());
    }

    /** The largest visible range size, or null. */
    public final Comparable getMaximumZoomConstrain() {
        return maximumZoomConstrain;
    }

    /** Sets the largest visible range size; it must be of the zoom constraint type. */
    public final void setMaximumZoomConstrain(Comparable maximumZoomConstrain) {
        this.maximumZoomConstrain = maximumZoomConstrain == null ? null
                : (Comparable) Guard.instanceOf(maximumZoomConstrain, getZoomConstrainType());
    }

    @Override
    public final IAxisInfoProvider getAxisInfoProvider() {
        return axisInfoProvider;
    }

    @Override
    public IRange getMaximumRange() {
        if (parentSurface == null) {
            return null;
        }
        // the union of the defined data ranges of the series on this axis
        IRange range = null;
        for (IRenderableSeries series : parentSurface.getRenderableSeries()) {
            final IRange dataRange = isXAxis ? series.getXRange() : series.getYRange();
            if (Objects.equals(isXAxis ? series.getXAxisId() : series.getYAxisId(), axisId) && dataRange.getIsDefined()) {
                if (range == null) {
                    range = dataRange.clone();
                } else {
                    range.union(dataRange);
                }
            }
        }
        if (range != null && growBy != null) {
            range.growBy(growBy.getMinAsDouble(), growBy.getMaxAsDouble());
        }
        return range;
    }

    /** Attaches the axis to the surface found in the services. */
    public void attachTo(IServiceContainer services) {
        parentSurface = services.getService(IIxveVioSurface.class);
    }

    /** Detaches the axis from its surface. */
    public void detach() {
        parentSurface = null;
    }

    /** The surface this axis belongs to, or null while detached. */
    public final IIxveVioSurface getParentSurface() {
        return parentSurface;
    }
}
