/*
 * Holds the modifiers of a chart surface and fans surface events out to each of them in list
 * order. On attach it takes the surface from the service container and, when UI events are wanted,
 * subscribes two reusable handlers to rendered and resized messages on the event aggregator,
 * pointing them back at this collection. Detach undoes that subscription before the base class
 * releases the services. The remaining methods are listener callbacks that each forward their
 * argument to every modifier.
 */
package com.ixvevio.charting.model;

import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceChangeListener;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.messaging.MessageSubscriptionToken;

import java.util.Collection;

public class ChartModifierCollection extends ChartModifierCollectionBase<IChartModifier> implements IIxveVioSurfaceChangeListener {
    /**
     * Tokens from the event aggregator, kept so detach can unsubscribe; the handlers are created
     * once and only their owner link changes between attach and detach.
     */
    private MessageSubscriptionToken renderedToken;
    private final RenderedHandler renderedHandler = new RenderedHandler();
    private MessageSubscriptionToken resizedToken;
    private final ResizedHandler resizedHandler = new ResizedHandler();

    public ChartModifierCollection() {
    }

    public ChartModifierCollection(Collection<? extends IChartModifier> collection) {
        super(collection);
    }

    /**
     * Must run while the services are still set, since it reads the aggregator through
     * getServices(); clearing the owners then drops the handlers' links back to this collection.
     */
    private void unsubscribeEvents() {
        IEventAggregator eventAggregator = getServices().getService(IEventAggregator.class);
        eventAggregator.unsubscribe(renderedToken);
        eventAggregator.unsubscribe(resizedToken);
        resizedHandler.owner = null;
        renderedHandler.owner = null;
    }

    private void subscribeEvents(@NonNull IServiceContainer container) {
        IEventAggregator eventAggregator = container.getService(IEventAggregator.class);
        // Owners are set before subscribing, so a message delivered right after subscribe finds
        // its target.
        renderedHandler.owner = this;
        resizedHandler.owner = this;
        renderedToken = eventAggregator.subscribe(RenderedMessage.class, renderedHandler);
        resizedToken = eventAggregator.subscribe(ResizedMessage.class, resizedHandler);
    }

    @Override
    public void attachTo(@NonNull IServiceContainer container, boolean subscribeForWorkWithUIEvents) {
        // Set before the base attach, because attaching the existing modifiers subscribes them to
        // motion events against this surface when UI events are on.
        parentSurface = container.getService(IIxveVioSurface.class);
        super.attachTo(container, subscribeForWorkWithUIEvents);
        if (subscribeForWorkWithUIEvents)
            subscribeEvents(container);
    }

    @Override
    public void detach() {
        // Checked because tokens exist only when attach asked for UI events; done before
        // super.detach, which nulls the services that unsubscribeEvents needs.
        if (isSubscribedToEvents()) {
            unsubscribeEvents();
        }
        super.detach();
    }

    @Override
    public void onAnnotationsCollectionChanged(CollectionChangedEventArgs args) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onAnnotationsCollectionChanged(args);
        }
    }

    @Override
    public void onAnnotationsDrasticallyChanged(IIxveVioSurface parentChartSurface) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onAnnotationsDrasticallyChanged(parentChartSurface);
        }
    }

    /**
     * Reached through ResizedHandler when a ResizedMessage is published while attached with UI
     * events.
     */
    @Override
    public void onParentSurfaceResized(ResizedMessage message) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onParentSurfaceResized(message);
        }
    }

    /**
     * Reached through RenderedHandler for each RenderedMessage.
     */
    @Override
    public void onRenderSurfaceRendered(RenderedMessage message) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onRenderSurfaceRendered(message);
        }
    }

    @Override
    public void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs args) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onRenderableSeriesCollectionChanged(args);
        }
    }

    @Override
    public void onRenderableSeriesDrasticallyChanged(IIxveVioSurface parentChartSurface) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onRenderableSeriesDrasticallyChanged(parentChartSurface);
        }
    }

    @Override
    public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs args) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onSelectedSeriesCollectionChanged(args);
        }
    }

    @Override
    public void onXAxesCollectionChanged(CollectionChangedEventArgs args) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onXAxesCollectionChanged(args);
        }
    }

    @Override
    public void onXAxesDrasticallyChanged(IIxveVioSurface parentChartSurface) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onXAxesDrasticallyChanged(parentChartSurface);
        }
    }

    @Override
    public void onYAxesCollectionChanged(CollectionChangedEventArgs args) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onYAxesCollectionChanged(args);
        }
    }

    @Override
    public void onYAxesDrasticallyChanged(IIxveVioSurface parentChartSurface) {
        for (IChartModifier chartModifier : this) {
            chartModifier.onYAxesDrasticallyChanged(parentChartSurface);
        }
    }
}
