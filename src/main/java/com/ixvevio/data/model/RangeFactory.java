package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes new ranges by value type and copies ranges.
 */
public final class RangeFactory {
    private static final Map<Class, Factory> FACTORIES = new HashMap<>();

    static {
        FACTORIES.put(Double.class, new RangeFactory$1());
        FACTORIES.put(Float.class, new RangeFactory$2());
        FACTORIES.put(Integer.class, new RangeFactory$3());
        FACTORIES.put(Short.class, new RangeFactory$4());
        FACTORIES.put(Long.class, new RangeFactory$5());
        FACTORIES.put(Date.class, new RangeFactory$6());
    }

    private RangeFactory() {
    }

    /**
     * Returns a new range for the value type (Double, Float, Integer, Short, Long or Date).
     */
    public static IRange newRange(Class valueType) {
        return (IRange) FACTORIES.get(valueType).create();
    }

    /**
     * Returns a copy of the range of the same class, with no observers.
     */
    public static IRange clone(IRange range) {
        return range.clone();
    }
}
