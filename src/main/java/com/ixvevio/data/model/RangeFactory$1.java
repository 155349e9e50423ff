package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

final class RangeFactory$1 implements Factory {
    /**
     * Each call returns a new DoubleRange at [0, 0].
     */
    public IRange createDoubleRange() {
        return new DoubleRange();
    }

    @Override
    public Object create() {
        return createDoubleRange();
    }
}
