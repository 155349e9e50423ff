package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

final class RangeFactory$3 implements Factory {
    /**
     * Each call returns a new IntegerRange at [0, 0].
     */
    public IRange createIntegerRange() {
        return new IntegerRange();
    }

    @Override
    public Object create() {
        return createIntegerRange();
    }
}
