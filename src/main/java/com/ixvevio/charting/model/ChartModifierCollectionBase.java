/*
 * Base list of chart modifiers that ties each modifier's lifetime to the collection's. attachTo
 * stores the service container and attaches every held modifier, optionally subscribing each to
 * motion events on the parent surface; an observer then attaches modifiers added later and
 * detaches removed ones. detach reverses all of it and clears the stored state.
 */
package com.ixvevio.charting.model;

import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.IChartModifierBase;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.touch.IMotionEventManager;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ChartModifierCollectionBase<T extends IChartModifierBase> extends ObservableCollection<T> implements IServiceProvider, IAttachable {
    private IServiceContainer services;

    protected IIxveVioSurfaceBase parentSurface;

    boolean attached = false;
    private boolean subscribed = false;

    /**
     * Removed modifiers are detached whether or not the collection is attached; added ones are
     * attached only while it is, and the rest wait for attachTo.
     */
    private ICollectionObserver observer = new ICollectionObserver() {
        @Override
        public void onCollectionChanged(ObservableCollection collection, CollectionChangedEventArgs args) {
            List oldItems = args.getOldItems();
            List<T> newItems = args.getNewItems();
            if (oldItems != null) {
                detachModifiers(oldItems);
            }
            if (newItems != null) {
                if (attached) {
                    attachModifiers(newItems);
                }
            }
        }
    };

    protected ChartModifierCollectionBase() {
        this(Collections.<T>emptyList());
    }

    protected ChartModifierCollectionBase(Collection<? extends T> collection) {
        super(collection);
        addObserver(observer);
    }

    /**
     * Needs services set, and parentSurface too when subscribed, which subclasses assign before
     * calling the base attach.
     */
    private void attachModifiers(Collection<? extends IChartModifierBase> modifiers) {
        for (IChartModifierBase modifier : modifiers) {
            modifier.attachTo(services);
            if (subscribed) {
                services.getService(IMotionEventManager.class).subscribe(parentSurface, modifier);
            }
        }
    }

    final void detachModifiers(Collection<? extends IChartModifierBase> modifiers) {
        for (IChartModifierBase modifier : modifiers) {
            if (subscribed) {
                services.getService(IMotionEventManager.class).unsubscribe(modifier);
            }
            modifier.detach();
        }
    }


    @Override
    public final void attachTo(@NonNull IServiceContainer services) {
        attachTo(services, true);
    }

    /**
     * Fields are set first because attachModifiers reads services and subscribed; the one-argument
     * overload passes true.
     */
    public void attachTo(@NonNull IServiceContainer services, boolean subscribeForUIEvents) {
        this.services = services;
        this.attached = true;
        this.subscribed = subscribeForUIEvents;
        attachModifiers(this);
    }

    @Override
    public void detach() {
        // Modifiers are detached before the fields are cleared, since detachModifiers still needs
        // services and the subscribed flag.
        detachModifiers(this);
        parentSurface = null;
        services = null;
        attached = false;
        subscribed = false;
    }

    @Override
    public IServiceContainer getServices() {
        return services;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }

    protected final boolean isSubscribedToEvents() {
        return subscribed;
    }
}
