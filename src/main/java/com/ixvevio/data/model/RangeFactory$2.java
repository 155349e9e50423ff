package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

final class RangeFactory$2 implements Factory {
    /**
     * Each call returns a new FloatRange at [0, 0].
     */
    public IRange createFloatRange() {
        return new FloatRange();
    }

    @Override
    public Object create() {
        return createFloatRange();
    }
}
