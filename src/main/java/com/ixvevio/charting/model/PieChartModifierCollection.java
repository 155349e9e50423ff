/*
 * Holds the modifiers of a pie chart surface and forwards pie surface events to each of them.
 * Attach looks up the pie surface as the parent, runs the base attach, and with UI events on
 * subscribes two reusable handlers to pie rendered and resized messages; detach unsubscribes them
 * before the base class drops the services. The callbacks walk the list by index and pass their
 * argument to every modifier.
 */
package com.ixvevio.charting.model;

import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.IPieChartModifier;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.charting.visuals.ISciPieChartSurface;
import com.ixvevio.charting.visuals.ISciPieChartSurfaceChangeListener;
import com.ixvevio.charting.visuals.PieChartRenderedMessage;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.messaging.MessageSubscriptionToken;

import java.util.Collection;

public class PieChartModifierCollection extends ChartModifierCollectionBase<IPieChartModifier> implements ISciPieChartSurfaceChangeListener {
    /**
     * Tokens kept for unsubscribing; the handlers live as long as the collection and are only
     * re-pointed through their owner field.
     */
    private MessageSubscriptionToken pieRenderedToken;
    private final PieRenderedHandler pieRenderedHandler = new PieRenderedHandler();
    private MessageSubscriptionToken resizedToken;
    private final PieResizedHandler resizedHandler = new PieResizedHandler();

    public PieChartModifierCollection() {
    }

    public PieChartModifierCollection(Collection<? extends IPieChartModifier> collection) {
        super(collection);
    }

    /**
     * Reads the aggregator via getServices(), so it only works before the base detach clears
     * services.
     */
    private void unsubscribeEvents() {
        IEventAggregator eventAggregator = getServices().getService(IEventAggregator.class);
        eventAggregator.unsubscribe(pieRenderedToken);
        eventAggregator.unsubscribe(resizedToken);
        resizedHandler.owner = null;
        pieRenderedHandler.owner = null;
    }

    private void subscribeEvents(@NonNull IServiceContainer container) {
        IEventAggregator eventAggregator = container.getService(IEventAggregator.class);
        // Owners are linked before subscribing so the first delivered message reaches this
        // collection.
        pieRenderedHandler.owner = this;
        resizedHandler.owner = this;
        pieRenderedToken = eventAggregator.subscribe(PieChartRenderedMessage.class, pieRenderedHandler);
        resizedToken = eventAggregator.subscribe(ResizedMessage.class, resizedHandler);
    }

    @Override
    public void attachTo(@NonNull IServiceContainer container, boolean subscribeForWorkWithUIEvents) {
        // The pie surface is stored through the base type, and before the base attach, because
        // subscribing modifiers to motion events uses parentSurface.
        parentSurface = ((IIxveVioSurfaceBase) container.getService(ISciPieChartSurface.class));
        super.attachTo(container, subscribeForWorkWithUIEvents);
        if (subscribeForWorkWithUIEvents)
            subscribeEvents(container);
    }

    @Override
    public void detach() {
        // Tokens only exist when attach subscribed for UI events; the base detach runs last since
        // it nulls services.
        if (isSubscribedToEvents()) {
            unsubscribeEvents();
        }
        super.detach();
    }

    /**
     * Reached through PieResizedHandler while subscribed.
     */
    @Override
    public void onParentPieSurfaceResized(ResizedMessage message) {
        // The size is read once, so the loop covers the modifiers present when it starts; the same
        // holds for each callback below.
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onParentPieSurfaceResized(message);
        }
    }

    /**
     * Reached through PieRenderedHandler for each PieChartRenderedMessage.
     */
    @Override
    public void onPieRenderSurfaceRendered(PieChartRenderedMessage message) {
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onPieRenderSurfaceRendered(message);
        }
    }

    @Override
    public void onPieRenderableSeriesCollectionChanged(CollectionChangedEventArgs args) {
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onPieRenderableSeriesCollectionChanged(args);
        }
    }

    @Override
    public void onPieRenderableSeriesDrasticallyChanged(ISciPieChartSurface parentChartSurface) {
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onPieRenderableSeriesDrasticallyChanged(parentChartSurface);
        }
    }

    @Override
    public void onSegmentCollectionDrasticallyChanged(IPieRenderableSeries series) {
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onSegmentCollectionDrasticallyChanged(series);
        }
    }

    @Override
    public void onSegmentsCollectionChanged(CollectionChangedEventArgs args) {
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onSegmentsCollectionChanged(args);
        }
    }

    @Override
    public void onSelectedPieSeriesCollectionChanged(CollectionChangedEventArgs args) {
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onSelectedPieSeriesCollectionChanged(args);
        }
    }

    @Override
    public void onSelectedSegmentsCollectionChanged(CollectionChangedEventArgs args) {
        for (int i = 0, size = this.size(); i < size; i++) {
            this.get(i).onSelectedSegmentsCollectionChanged(args);
        }
    }
}
