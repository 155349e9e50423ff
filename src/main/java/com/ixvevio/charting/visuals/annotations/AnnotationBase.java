package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.framework.IDisposable;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.ViewUtil;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.messaging.MessageSubscriptionToken;

/**
 * An annotation drawn as a View on the surface's annotation surface. It is placed by X1/Y1/X2/Y2
 * through its axes' coordinate calculators after each render of the surface and whenever a value
 * changes, and, when editable, it is selected and dragged through the surface's adorner layer.
 * The constructors only set fields: subclass fields are not ready until they return.
 */
public abstract class AnnotationBase extends View implements IAnnotation {
    /** The pixel coordinates of the last update. */
    protected final AnnotationCoordinates annotationCoordinates = new AnnotationCoordinates();

    final CanvasLayout$LayoutParams layoutParams = new CanvasLayout$LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    IAnnotationPlacementStrategy placementStrategy;

    private final AttachableServiceContainer services = new AttachableServiceContainer();
    private final ResizingGrip resizingGrip = new ResizingGrip();
    private IIxveVioSurface parentSurface;
    private IEventAggregator eventAggregator;
    private MessageSubscriptionToken renderedToken;
    private MessageSubscriptionToken resizedToken;
    private boolean isAttached;
    private boolean isEditable;
    private int suspendCount;

    private String xAxisId = "DefaultAxisId";
    private String yAxisId = "DefaultAxisId";
    private Comparable x1;
    private Comparable y1;
    private Comparable x2;
    private Comparable y2;

    {
        services.registerService(IAnnotation.class, this);
    }

    protected AnnotationBase(Context context) {
        super(context);
    }

    protected AnnotationBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected AnnotationBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected AnnotationBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Creates the strategy that places this annotation and finds what a drag on it does. */
    protected abstract IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem);

    /** Sets the data point of the given index (0 is X1/Y1) from a dragged grip. */
    protected abstract void setXYPropertiesFromIndex(Comparable x, Comparable y, int index);

    /** Applies the theme's defaults; called on attach when the surface has a theme provider. */
    public void applyThemeProvider(IThemeProvider themeProvider) {
    }

    /** Adds this annotation to the surface of the services, themes it and places it. */
    @Override
    public void attachTo(IServiceContainer services) {
        this.services.attachTo(services);
        parentSurface = services.getService(IIxveVioSurface.class);
        if (placementStrategy == null) {
            placementStrategy = initPlacementStrategy(CoordinateSystem.Cartesian);
        }
        parentSurface.getAnnotationSurface().safeAdd(this, layoutParams);
        final IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
        if (themeProvider != null) {
            applyThemeProvider(themeProvider);
        }
        eventAggregator = services.getService(IEventAggregator.class);
        if (eventAggregator != null) {
            final Action1<Object> onSurfaceChanged = new Action1<Object>() {
                @Override
                public void execute(Object message) {
                    refresh(true);
                }
            };
            renderedToken = eventAggregator.subscribe(RenderedMessage.class, onSurfaceChanged);
            resizedToken = eventAggregator.subscribe(ResizedMessage.class, onSurfaceChanged);
        }
        isAttached = true;
        refresh(false);
    }

    /** Removes this annotation from its surface. */
    @Override
    public void detach() {
        if (eventAggregator != null) {
            eventAggregator.unsubscribe(renderedToken);
            eventAggregator.unsubscribe(resizedToken);
            eventAggregator = null;
        }
        parentSurface.getAnnotationSurface().safeRemove(this);
        setSelected(false);
        services.detach();
        parentSurface = null;
        isAttached = false;
    }

    @Override
    public boolean isAttached() {
        return isAttached;
    }

    /** The services of this annotation: itself as IAnnotation, then those of its surface. */
    public IServiceContainer getServices() {
        return services;
    }

    /** The surface this annotation is attached to, or null. */
    public IIxveVioSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public IAxis getXAxis() {
        return parentSurface != null ? parentSurface.getXAxes().getAxisById(xAxisId) : null;
    }

    @Override
    public IAxis getYAxis() {
        return parentSurface != null ? parentSurface.getYAxes().getAxisById(yAxisId) : null;
    }

    @Override
    public void setXAxisId(String xAxisId) {
        this.xAxisId = xAxisId;
        onXAxisIdChanged();
    }

    @Override
    public void setYAxisId(String yAxisId) {
        this.yAxisId = yAxisId;
        onYAxisIdChanged();
    }

    /** Called when the X axis id has changed; places the annotation on the new axis. */
    protected void onXAxisIdChanged() {
        refresh(false);
    }

    /** Called when the Y axis id has changed; places the annotation on the new axis. */
    protected void onYAxisIdChanged() {
        refresh(false);
    }

    /** The first X data value. */
    public Comparable getX1() {
        return x1;
    }

    /** The first Y data value. */
    public Comparable getY1() {
        return y1;
    }

    /** The second X data value. */
    public Comparable getX2() {
        return x2;
    }

    /** The second Y data value. */
    public Comparable getY2() {
        return y2;
    }

    @Override
    public void setX1(Comparable x1) {
        this.x1 = x1;
        refresh(false);
    }

    @Override
    public void setY1(Comparable y1) {
        this.y1 = y1;
        refresh(false);
    }

    @Override
    public void setX2(Comparable x2) {
        this.x2 = x2;
        refresh(false);
    }

    @Override
    public void setY2(Comparable y2) {
        this.y2 = y2;
        refresh(false);
    }

    /** Whether the annotation can be selected and dragged through the adorner layer. */
    public boolean getIsEditable() {
        return isEditable;
    }

    /** Sets whether the annotation can be selected and dragged through the adorner layer. */
    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    /** The grip drawn and hit-tested at the draggable points. */
    public ResizingGrip getResizingGrip() {
        return resizingGrip;
    }

    @Override
    public IDisposable suspendUpdates() {
        suspendCount++;
        return new IDisposable() {
            @Override
            public void dispose() {
                suspendCount--;
                refresh(false);
            }
        };
    }

    /** Shows the annotation. */
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    /** Hides the annotation. */
    public void makeInvisible() {
        setVisibility(INVISIBLE);
    }

    /**
     * Places the annotation with the current calculators of its axes, once attached, not
     * suspended, with both axes present and X1 or Y1 set. After a render it does so only if the
     * pixel coordinates have moved, so that redrawing the annotation does not render again.
     */
    private void refresh(boolean onlyIfMoved) {
        if (!isAttached || suspendCount > 0 || (x1 == null && y1 == null)) {
            return;
        }
        final IAxis xAxis = getXAxis();
        final IAxis yAxis = getYAxis();
        if (xAxis == null || yAxis == null) {
            return;
        }
        final ICoordinateCalculator xCalc = xAxis.getCurrentCoordinateCalculator();
        final ICoordinateCalculator yCalc = yAxis.getCurrentCoordinateCalculator();
        if (xCalc == null || yCalc == null) {
            return;
        }
        final ICoordinateCalculator horizontalCalc = xAxis.isHorizontalAxis() ? xCalc : yCalc;
        final ICoordinateCalculator verticalCalc = xAxis.isHorizontalAxis() ? yCalc : xCalc;
        if (onlyIfMoved) {
            final AnnotationCoordinates moved = new AnnotationCoordinates();
            updateAnnotationCoordinates(moved, parentSurface.getAnnotationSurface(), horizontalCalc, verticalCalc);
            if (moved.pt1.equals(annotationCoordinates.pt1) && moved.pt2.equals(annotationCoordinates.pt2)
                    && moved.annotationsSurfaceBounds.equals(annotationCoordinates.annotationsSurfaceBounds)) {
                return;
            }
        }
        update(horizontalCalc, verticalCalc);
    }

    /** Computes the pixel coordinates, places the annotation and redraws it and its adorners. */
    protected void update(ICoordinateCalculator horizontalCalc, ICoordinateCalculator verticalCalc) {
        updateAnnotationCoordinates(annotationCoordinates, parentSurface.getAnnotationSurface(), horizontalCalc, verticalCalc);
        placementStrategy.placeAnnotation(annotationCoordinates, layoutParams);
        requestLayout();
        invalidate();
        final IAdornerLayer adornerLayer = services.getService(IAdornerLayer.class);
        if (adornerLayer != null) {
            adornerLayer.invalidate();
        }
    }

    /**
     * Converts X1/Y1 and X2/Y2 into pixels relative to the annotation surface (an unset value gives
     * NaN), and stores that surface's bounds relative to the adorner layer.
     */
    protected void updateAnnotationCoordinates(AnnotationCoordinates coordinates, IAnnotationSurface surface,
            ICoordinateCalculator horizontalCalc, ICoordinateCalculator verticalCalc) {
        final boolean isXHorizontal = getXAxis().isHorizontalAxis();
        coordinates.pt1.set(toCoordinate(horizontalCalc, isXHorizontal ? x1 : y1), toCoordinate(verticalCalc, isXHorizontal ? y1 : x1));
        coordinates.pt2.set(toCoordinate(horizontalCalc, isXHorizontal ? x2 : y2), toCoordinate(verticalCalc, isXHorizontal ? y2 : x2));

        final View surfaceView = surface.getView();
        final PointF offset = new PointF();
        final IAdornerLayer adornerLayer = services.getService(IAdornerLayer.class);
        if (adornerLayer != null) {
            ViewUtil.translatePoint(surfaceView, offset, adornerLayer.getView());
        }
        coordinates.annotationsSurfaceBounds.set((int) offset.x, (int) offset.y,
                (int) offset.x + surfaceView.getWidth(), (int) offset.y + surfaceView.getHeight());
    }

    private static float toCoordinate(ICoordinateCalculator calculator, Comparable value) {
        return value != null ? calculator.getCoordinate(ComparableUtil.toDouble(value)) : Float.NaN;
    }

    /** Moves the annotation by pixels: dx along the horizontal axis, dy along the vertical one. */
    public void moveAnnotation(float dx, float dy) {
        final IAxis xAxis = getXAxis();
        final IAxis yAxis = getYAxis();
        final boolean isXHorizontal = xAxis.isHorizontalAxis();
        final float xOffset = isXHorizontal ? dx : dy;
        final float yOffset = isXHorizontal ? dy : dx;
        final IDisposable suspended = suspendUpdates();
        try {
            if (xOffset != 0) {
                x1 = offset(xAxis, x1, xOffset);
                x2 = offset(xAxis, x2, xOffset);
            }
            if (yOffset != 0) {
                y1 = offset(yAxis, y1, yOffset);
                y2 = offset(yAxis, y2, yOffset);
            }
        } finally {
            suspended.dispose();
        }
    }

    private static Comparable offset(IAxis axis, Comparable value, float pixels) {
        if (value == null) {
            return null;
        }
        final float coordinate = axis.getCurrentCoordinateCalculator().getCoordinate(ComparableUtil.toDouble(value));
        return axis.getDataValue(coordinate + pixels);
    }

    /** Moves the point of the given index (0 is X1/Y1) by pixels, as a dragged grip does. */
    final void moveBasePointBy(float dx, float dy, int index) {
        final IAxis xAxis = getXAxis();
        final IAxis yAxis = getYAxis();
        final boolean isXHorizontal = xAxis.isHorizontalAxis();
        setXYPropertiesFromIndex(
                offset(xAxis, index == 0 ? x1 : x2, isXHorizontal ? dx : dy),
                offset(yAxis, index == 0 ? y1 : y2, isXHorizontal ? dy : dx),
                index);
    }

    /** Whether the point, in this view's coordinates, hits the annotation. */
    protected abstract boolean isPointWithinBounds(float x, float y);

    /** Whether the point, in the adorner layer's coordinates, hits the annotation. */
    protected abstract boolean isPointWithinBounds(float x, float y, IHitTestable underlyingAdornerLayer);
}
