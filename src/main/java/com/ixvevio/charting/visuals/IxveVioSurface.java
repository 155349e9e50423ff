/*
 * Builds a chart view from four overlay children plus the views of each axis, and wires one
 * service container that series, annotations, axes and modifiers attach to. The constructor
 * registers the surface, its event aggregator, a motion event manager and the adorner layer as
 * services before any observer is installed, so items attached later can find them. Collection
 * observers keep child views and attachment in step with the axis, series and annotation
 * collections. Measuring sizes the axes first and gives the remaining space to the render area.
 * Layout then places everything from those measured sizes, so it relies on a measure pass with the
 * current axes.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.charting.modifiers.ZoomExtentsModifier;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.annotations.AdornerLayer;
import com.ixvevio.charting.visuals.annotations.IAdornerLayer;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotationSurface;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.ViewUtil;
import com.ixvevio.core.utility.messaging.EventAggregator;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.touch.IMotionEventDispatcher;
import com.ixvevio.core.utility.touch.IMotionEventManager;
import com.ixvevio.core.utility.touch.MotionEventManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The cartesian chart view. Its X axes lie along the bottom and its Y axes along the right of the
 * render area, over which lie the annotation surface and the modifier surface; the adorner layer
 * lies over the whole surface. Its touches go to its chart modifiers. It publishes a ResizedMessage
 * after a layout that changed its bounds and a RenderedMessage after each draw, once the axes
 * with AutoRange.Always have taken their data range and the series have updated their render pass
 * data. Drawing the series is the renderer's part.
 */
public class IxveVioSurface extends ViewGroup implements IIxveVioSurface {
    /**
     * Items attached to this surface look up the surface, the event aggregator, the motion event
     * manager and the adorner layer here.
     */
    private final AttachableServiceContainer services = new AttachableServiceContainer();
    private final EventAggregator eventAggregator = new EventAggregator();
    /**
     * Receivers of every touch, called in the order they were added.
     */
    private final List<IMotionEventDispatcher> dispatchers = new ArrayList<>();
    private final AxisCollection xAxes = new AxisCollection();
    private final AxisCollection yAxes = new AxisCollection();
    private final ObservableCollection<IRenderableSeries> renderableSeries = new ObservableCollection<>();
    private final ObservableCollection<IAnnotation> annotations = new ObservableCollection<>();
    private final ChartModifierCollection chartModifiers = new ChartModifierCollection();
    /**
     * These three overlap the render area exactly, while the adorner layer alone spans the whole
     * surface.
     */
    private final CanvasViewContainer renderableSeriesArea;
    private final CanvasViewContainer annotationSurface;
    private final CanvasViewContainer modifierSurface;
    private final AdornerLayer adornerLayer;

    /**
     * Creates an empty surface with the default theme.
     */
    public IxveVioSurface(Context context) {
        super(context);
        renderableSeriesArea = new CanvasViewContainer(context);
        annotationSurface = new CanvasViewContainer(context);
        modifierSurface = new CanvasViewContainer(context);
        adornerLayer = new AdornerLayer(context, this);
        // Child order sets drawing order, so the adorner layer draws last and the modifier surface
        // above the annotations. Axis views added later are inserted at indices 0 and 1, below all
        // four.
        addView(renderableSeriesArea);
        addView(annotationSurface);
        addView(modifierSurface);
        addView(adornerLayer);

        // Registration comes before the last line attaches the modifier collection to these
        // services, so the services exist by the time attachment runs.
        services.registerService(IIxveVioSurface.class, this);
        services.registerService(IEventAggregator.class, eventAggregator);
        services.registerService(IMotionEventManager.class, new MotionEventManager());
        services.registerService(IAdornerLayer.class, adornerLayer);

        // The flag is the orientation each observer sets on the axes it receives.
        xAxes.addObserver(new AxesObserver(true));
        yAxes.addObserver(new AxesObserver(false));
        renderableSeries.addObserver(new AttachObserver<IRenderableSeries>());
        annotations.addObserver(new AttachObserver<IAnnotation>());
        chartModifiers.attachTo(services);
    }

    /**
     * Returns the chart modifiers of this surface; added modifiers are attached to it.
     */
    public ChartModifierCollection getChartModifiers() {
        return chartModifiers;
    }

    @Override
    public AxisCollection getXAxes() {
        return xAxes;
    }

    @Override
    public AxisCollection getYAxes() {
        return yAxes;
    }

    @Override
    public ObservableCollection<IRenderableSeries> getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public IRenderableSeriesArea getRenderableSeriesArea() {
        return renderableSeriesArea;
    }

    @Override
    public ObservableCollection<IAnnotation> getAnnotations() {
        return annotations;
    }

    @Override
    public IAnnotationSurface getAnnotationSurface() {
        return annotationSurface;
    }

    @Override
    public IChartModifierSurface getModifierSurface() {
        return modifierSurface;
    }

    @Override
    public int getTheme() {
        // Always the default theme id, the only id for which ThemeManager returns a provider.
        return ThemeManager.DEFAULT_THEME;
    }

    @Override
    public boolean translatePoint(PointF point, IHitTestable destination) {
        // Without a destination the point is left unchanged.
        if (destination == null) {
            return false;
        }
        ViewUtil.translatePoint(this, point, destination.getView());
        return true;
    }

    @Override
    public void addMotionEventDispatcher(IMotionEventDispatcher dispatcher) {
        dispatchers.add(dispatcher);
    }

    @Override
    public void removeMotionEventDispatcher(IMotionEventDispatcher dispatcher) {
        dispatchers.remove(dispatcher);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Iterates a copy, so a dispatcher may add or remove dispatchers while the event is being
        // delivered.
        for (IMotionEventDispatcher dispatcher : new ArrayList<>(dispatchers)) {
            dispatcher.onTouchEvent(event);
        }
        // Reports every touch as consumed, whether or not any dispatcher acted on it.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec's size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED.
        final int width = getDefaultSize(0, widthMeasureSpec);
        final int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // First pass: each axis is measured unconstrained to learn its natural thickness. Y axes
        // add up widths and X axes add up heights.
        final int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int yThickness = 0;
        for (IAxis axis : yAxes) {
            ((View) axis).measure(unspecified, unspecified);
            yThickness += ((View) axis).getMeasuredWidth();
        }
        int xThickness = 0;
        for (IAxis axis : xAxes) {
            ((View) axis).measure(unspecified, unspecified);
            xThickness += ((View) axis).getMeasuredHeight();
        }
        // Example: an 800x600 surface with Y axes 60 and 40 wide and one X axis 50 high leaves a
        // 700x550 area. The area is clamped at 0 when the axes are thicker than the surface.
        final int areaWidth = Math.max(0, width - yThickness);
        final int areaHeight = Math.max(0, height - xThickness);
        // Second pass fixes each axis at its natural thickness and the area's length along it, so
        // Y axes match the area's height and X axes its width.
        for (IAxis axis : yAxes) {
            measureExactly((View) axis, ((View) axis).getMeasuredWidth(), areaHeight);
        }
        for (IAxis axis : xAxes) {
            measureExactly((View) axis, areaWidth, ((View) axis).getMeasuredHeight());
        }
        measureExactly(renderableSeriesArea, areaWidth, areaHeight);
        measureExactly(annotationSurface, areaWidth, areaHeight);
        measureExactly(modifierSurface, areaWidth, areaHeight);
        measureExactly(adornerLayer, width, height);
    }

    private static void measureExactly(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the sizes fixed in onMeasure rather than l, t, r, b, so the axes and overlays agree
        // with that pass.
        final int areaWidth = renderableSeriesArea.getMeasuredWidth();
        final int areaHeight = renderableSeriesArea.getMeasuredHeight();
        // Y axes stack rightward from the area's right edge in collection order. With a 700-wide
        // area and axes 60 and 40 wide, they take 700 to 760 and 760 to 800.
        int left = areaWidth;
        for (IAxis axis : yAxes) {
            final View view = (View) axis;
            layoutAxis(axis, left, 0, left + view.getMeasuredWidth(), areaHeight);
            left += view.getMeasuredWidth();
        }
        // X axes stack downward from the area's bottom edge in the same way.
        int top = areaHeight;
        for (IAxis axis : xAxes) {
            final View view = (View) axis;
            layoutAxis(axis, 0, top, areaWidth, top + view.getMeasuredHeight());
            top += view.getMeasuredHeight();
        }
        renderableSeriesArea.layout(0, 0, areaWidth, areaHeight);
        annotationSurface.layout(0, 0, areaWidth, areaHeight);
        modifierSurface.layout(0, 0, areaWidth, areaHeight);
        // Bounds are relative to this view, so the adorner layer covers the full surface including
        // the axes.
        adornerLayer.layout(0, 0, r - l, b - t);
        // Only a layout that changed this view's bounds publishes a resize.
        if (changed) {
            eventAggregator.publish(new ResizedMessage(this));
        }
    }

    private static void layoutAxis(IAxis axis, int l, int t, int r, int b) {
        ((View) axis).layout(l, t, r, b);
        // The axis' modifier surface view is a child of this surface, not of the axis. It is
        // therefore measured and laid out here over the same bounds as its axis.
        final View labels = axis.getAxisModifierSurface().getView();
        labels.measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        labels.layout(l, t, r, b);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Auto ranging runs first so the series update their render pass data against the visible
        // ranges just set.
        for (IAxis axis : xAxes) {
            if (axis.getAutoRange() == AutoRange.Always) ZoomExtentsModifier.zoomExtents(axis);
        }
        for (IAxis axis : yAxes) {
            if (axis.getAutoRange() == AutoRange.Always) ZoomExtentsModifier.zoomExtents(axis);
        }
        for (IRenderableSeries series : renderableSeries) {
            series.updateRenderPassData();
        }
        // Children draw here, and the RenderedMessage is published only after they have drawn.
        super.dispatchDraw(canvas);
        eventAggregator.publish(new RenderedMessage(this));
    }

    /**
     * Attaches a series or an annotation to this surface's services when it joins its collection,
     * and detaches it when it leaves.
     */
    private final class AttachObserver<T extends IAttachable> implements ICollectionObserver<T> {
        @Override
        public void onCollectionChanged(ObservableCollection<T> collection, CollectionChangedEventArgs<T> args) {
            // Old items are detached before new ones attach, so an item present in both lists ends
            // up attached.
            for (T item : args.getOldItems()) {
                item.detach();
            }
            for (T item : args.getNewItems()) {
                item.attachTo(services);
            }
        }
    }

    /**
     * Adds an axis' views and attaches it when it joins an axis collection, and undoes that when it
     * leaves.
     */
    private final class AxesObserver implements ICollectionObserver<IAxis> {
        private final boolean isXAxes;

        AxesObserver(boolean isXAxes) {
            this.isXAxes = isXAxes;
        }

        @Override
        public void onCollectionChanged(ObservableCollection collection, CollectionChangedEventArgs args) {
            // Detaches the axis, then removes both views it added.
            for (Object item : args.getOldItems()) {
                final AxisBase axis = (AxisBase) item;
                axis.detach();
                removeView(axis);
                removeView(axis.getAxisModifierSurface().getView());
            }
            for (Object item : args.getNewItems()) {
                final AxisBase axis = (AxisBase) item;
                // Orientation is set before attachTo, so it is already in place while the axis
                // attaches.
                axis.setIsXAxis(isXAxes);
                // The axis goes to index 0 and its label view to index 1, just above it and
                // beneath the overlays. Each new axis lands below those added earlier.
                addView(axis, 0);
                addView(axis.getAxisModifierSurface().getView(), 1);
                axis.attachTo(services);
            }
            // Axis thickness feeds both measure and layout, so both must run again.
            requestLayout();
        }
    }
}
