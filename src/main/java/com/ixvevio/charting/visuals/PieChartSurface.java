/*
 * Draws pie series and passes its touches, sizing and selection changes to pie modifiers. Each
 * series added to renderableSeries is attached to the shared service container and its selected
 * segments are observed. A removed series is unobserved, dropped from selectedSeries and detached.
 * A resize publishes a ResizedMessage and each draw publishes a PieChartRenderedMessage through
 * the surface's own aggregator, while each touch goes to a snapshot of the registered dispatchers.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ixvevio.charting.model.PieChartModifierCollection;
import com.ixvevio.charting.model.PieRenderableSeriesCollection;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.core.AttachableServiceContainer;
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
 * A view that draws pie series and routes its touches to its pie modifiers. It keeps the series
 * holding selected segments, and tells its modifiers of its size, its rendering and its selected
 * segments.
 */
public class PieChartSurface extends FrameLayout implements ISciPieChartSurface, IIxveVioSurfaceBase {
    /**
     * Shared by the series and modifiers; the constructor registers this surface, the aggregator
     * and a motion event manager before anything attaches.
     */
    private final AttachableServiceContainer services = new AttachableServiceContainer();
    private final IEventAggregator eventAggregator = new EventAggregator();
    private final PieRenderableSeriesCollection renderableSeries = new PieRenderableSeriesCollection();
    /**
     * Holds each series at most once, in the order each first gained a selected segment; only
     * updateSelectedSeries adds to it.
     */
    private final List<IPieRenderableSeries> selectedSeries = new ArrayList<>();
    private final PieChartModifierCollection chartModifiers = new PieChartModifierCollection();
    private final CanvasViewContainer modifierSurface;
    /**
     * Duplicates are not checked: a dispatcher added twice gets each touch twice, and each remove
     * call drops one entry.
     */
    private final List<IMotionEventDispatcher> dispatchers = new ArrayList<>();

    private final ICollectionObserver<IPieRenderableSeries> seriesObserver = new ICollectionObserver<IPieRenderableSeries>() {
        @Override
        public void onCollectionChanged(ObservableCollection<IPieRenderableSeries> collection, CollectionChangedEventArgs<IPieRenderableSeries> args) {
            // Removals run before additions, so a series that appears in both lists of one change
            // ends attached and observed.
            for (IPieRenderableSeries series : args.getOldItems()) {
                series.getSelectedSegmentsCollection().removeObserver(selectedSegmentsObserver);
                selectedSeries.remove(series);
                series.detach();
            }
            for (IPieRenderableSeries series : args.getNewItems()) {
                series.attachTo(services);
                series.getSelectedSegmentsCollection().addObserver(selectedSegmentsObserver);
                // A series that already holds selected segments when added joins selectedSeries at
                // once; one with none is left out.
                updateSelectedSeries(series);
            }
            invalidate();
        }
    };

    private final ICollectionObserver<IPieSegment> selectedSegmentsObserver = new ICollectionObserver<IPieSegment>() {
        @Override
        public void onCollectionChanged(ObservableCollection<IPieSegment> collection, CollectionChangedEventArgs<IPieSegment> args) {
            // The selected series are brought up to date before the modifiers hear of the change.
            for (IPieRenderableSeries series : renderableSeries) {
                // The changed collection is matched to its series by reference, with one pass over
                // all series.
                if (series.getSelectedSegmentsCollection() == collection) updateSelectedSeries(series);
            }
            chartModifiers.onSelectedSegmentsCollectionChanged(args);
            invalidate();
        }
    };

    /**
     * Creates the surface with its services: itself as ISciPieChartSurface, an event aggregator and
     * a motion event manager, to which its modifiers attach.
     */
    public PieChartSurface(Context context) {
        super(context);
        // A FrameLayout skips onDraw unless this is cleared, and the series would then never be
        // drawn.
        setWillNotDraw(false);
        modifierSurface = new CanvasViewContainer(context);
        // As a child, the modifier surface is drawn after onDraw, above the series, and covers the
        // whole surface.
        addView(modifierSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        services.registerService(ISciPieChartSurface.class, this);
        services.registerService(IEventAggregator.class, eventAggregator);
        services.registerService(IMotionEventManager.class, new MotionEventManager());
        // Series added from now on pass through seriesObserver, which attaches them to services.
        renderableSeries.addObserver(seriesObserver);
        // Must come after the registrations above, so modifiers can find the surface, aggregator
        // and motion event manager as they attach.
        chartModifiers.attachTo(services);
    }

    /**
     * A series is selected while it holds a selected segment.
     */
    private void updateSelectedSeries(IPieRenderableSeries series) {
        if (series.getSelectedSegmentsCollection().isEmpty()) selectedSeries.remove(series);
        else if (!selectedSeries.contains(series)) selectedSeries.add(series);
    }

    @Override
    public ObservableCollection<IPieRenderableSeries> getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public ArrayList<IPieRenderableSeries> getSelectedRenderableSeries() {
        // A copy, so a caller may deselect the series while it walks them.
        return new ArrayList<>(selectedSeries);
    }

    /**
     * @return the pie modifiers, attached to this surface's services
     */
    public PieChartModifierCollection getChartModifiers() {
        return chartModifiers;
    }

    @Override
    public int getTheme() {
        // The theme is fixed here and cannot be set on this surface.
        return ThemeManager.DEFAULT_THEME;
    }

    @Override
    public IChartModifierSurface getModifierSurface() {
        return modifierSurface;
    }

    @Override
    public boolean translatePoint(PointF point, IHitTestable destination) {
        // With no destination the point is left unchanged.
        if (destination == null) return false;
        // Converts the point in place from this view's coordinates into those of the destination's
        // view.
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
        // Every modifier gets the touch; the surface keeps the gesture while it has modifiers.
        for (IMotionEventDispatcher dispatcher : new ArrayList<>(dispatchers)) {
            dispatcher.onTouchEvent(event);
        }
        // Returning false with no dispatchers leaves ACTION_DOWN unconsumed, so the rest of the
        // gesture goes to other views.
        return !dispatchers.isEmpty();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Published after the view has taken the new size, so subscribers read the new width and
        // height.
        eventAggregator.publish(new ResizedMessage(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (IPieRenderableSeries series : renderableSeries) {
            // Series draw in collection order, so a later series paints over an earlier one.
            series.draw(canvas);
        }
        // Sent only once every series has drawn, so subscribers see the finished frame.
        eventAggregator.publish(new PieChartRenderedMessage(this));
    }
}
