/*
 * Holds a chart's axes as an observable list and keeps one of them flagged as primary. An observer
 * registered in initialize runs after each change: it hands the flag to the first added axis, or
 * after a removal to the first remaining axis, and clears it on added axes that compete with the
 * current primary. Axes are looked up by ID, and duplicate IDs are reported as an error.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.utility.Predicates;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.ListUtil;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class AxisCollection extends ObservableCollection<IAxis> {

    // keeps a single primary axis while axes are added or removed
    private final ICollectionObserver observer = new ICollectionObserver() {
        @Override
        public void onCollectionChanged(ObservableCollection collection, CollectionChangedEventArgs args) {
            // Read after the change, so this is the first flagged axis in list order, new ones
            // included; null means no axis in the list carries the flag.
            IAxis primaryAxis = hasPrimaryAxis() ? getPrimaryAxis() : null;

            List<IAxis> oldItems = args.getOldItems();

            // The collection tells after the change, so with no flagged axis left a removed primary
            // axis loses its flag, and the null lets a new item, else the first axis, take over below.
            if (oldItems != null && primaryAxis == null) {
                for (IAxis axis : oldItems) {
                    axis.setIsPrimaryAxis(false);
                }
            }

            List<IAxis> newItems = args.getNewItems();

            // Removals alone reach the else branch; e.g. removing primary A from [A, B] leaves [B]
            // with no flag, so B becomes primary.
            if (newItems != null && !newItems.isEmpty()) {
                // No new item is flagged either, so the first one takes the flag and the loop
                // below would have nothing to clear.
                if (primaryAxis == null) {
                    primaryAxis = newItems.get(0);
                    primaryAxis.setIsPrimaryAxis(true);
                    return;
                }
                // E.g. with primary X in place, appending a flagged Y clears Y's flag and X stays
                // primary.
                for (int i = newItems.size() - 1; i >= 0; i--) {
                    IAxis axis = newItems.get(i);
                    if (axis.getIsPrimaryAxis()) {
                        if (axis != primaryAxis) {
                            axis.setIsPrimaryAxis(false);
                        }
                    }
                }
            } else if (primaryAxis == null && !isEmpty()) {
                get(0).setIsPrimaryAxis(true);
            }
        }
    };

    public AxisCollection() {
        initialize();
    }

    public AxisCollection(Collection<? extends IAxis> collection) {
        super(collection);
        initialize();
    }
    /**
     * Removing first prevents a double registration. Items given to the constructor were added
     * before this observer existed, so the first of them is flagged here if none is.
     */
    private void initialize() {
        removeObserver(observer);
        addObserver(observer);
        IAxis firstAxis = ListUtil.firstOrDefault(this);
        if (!hasPrimaryAxis() && firstAxis != null) {
            firstAxis.setIsPrimaryAxis(true);
        }
    }

    /**
     * Returns null when no ID matches; Objects.equals lets a null ID match an axis whose ID is
     * null. The exception from singleOrDefault signals more than one match and is rethrown naming
     * the ID.
     */
    public IAxis getAxisById(final String axisId) {
        try {
            return ListUtil.singleOrDefault(this, new Predicate<IAxis>() {
                @Override
                public boolean select(IAxis axis) {
                    return Objects.equals(axis.getAxisId(), axisId);
                }
            });
        } catch (UnsupportedOperationException ex) {
            throw new UnsupportedOperationException(String.format("AxisCollection.getAxisById('%s') returned more than one axis with the ID=%s. " +
                    "Please check you have assigned correct axis Ids when you have multiple axes in IxveVio", axisId, axisId));
        }
    }

    public IAxis getAxisById(String axisId, boolean throwIfDoesntExist) {
        IAxis axis = getAxisById(axisId);
        if (throwIfDoesntExist) {
            if (axis == null) {
                throw new UnsupportedOperationException(String.format("AxisCollection.getAxisById('%s') returned no axis with ID=%s. " +
                        "Please check you have added an axis with this Id to the AxisCollection", axisId, axisId));
            }
        }
        return axis;
    }

    /**
     * Null when the collection is empty, and also when no axis has the fixed ID, since the lookup
     * is told not to throw.
     */
    public final IAxis getDefault() {
        return this.size() > 0 ? (getAxisById("DefaultAxisId", false)) : null;
    }

    protected final IAxis getPrimaryAxis() {
        return ListUtil.firstOrDefault(this, Predicates.PRIMARY_AXIS_PREDICATE);

    }

    protected final boolean hasPrimaryAxis() {
        return ListUtil.any(this, Predicates.PRIMARY_AXIS_PREDICATE);
    }

}
