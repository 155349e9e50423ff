package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

final class RangeFactory$5 implements Factory {
    /**
     * Each call returns a new LongRange at [0, 0].
     */
    public IRange createLongRange() {
        return new LongRange();
    }

    @Override
    public Object create() {
        return createLongRange();
    }
}
