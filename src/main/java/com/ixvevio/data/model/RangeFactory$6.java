package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

final class RangeFactory$6 implements Factory {
    /**
     * Each call returns a new DateRange with both ends at DateUtil.DATE_MAX_VALUE.
     */
    public IRange createDateRange() {
        return new DateRange();
    }

    @Override
    public Object create() {
        return createDateRange();
    }
}
