/*
 * Holds shared constant predicates over chart objects; the one here selects each axis whose
 * getIsPrimaryAxis returns true.
 */
package com.ixvevio.charting.utility;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.common.Predicate;

/**
 * Shared predicates over chart objects.
 */
public final class Predicates {
    /**
     * Selects the primary axis.
     */
    public static final Predicate<IAxis> PRIMARY_AXIS_PREDICATE = new Predicate<IAxis>() {
        @Override
        public boolean select(IAxis axis) {
            return axis.getIsPrimaryAxis();
        }
    };

    private Predicates() {
    }
}
