package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

final class RangeFactory$4 implements Factory {
    /**
     * Each call returns a new ShortRange at [0, 0].
     */
    public IRange createShortRange() {
        return new ShortRange();
    }

    @Override
    public Object create() {
        return createShortRange();
    }
}
