/*
 * Maps each supported value class to a factory that builds an empty range of the matching IRange
 * class, filled once when the class loads. newRange looks up the requested class in that map and
 * calls the factory's create, casting the result to IRange. clone hands the copy over to the
 * range's own clone method.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes new ranges by value type and copies ranges.
 */
public final class RangeFactory {
    /**
     * Keyed by the exact boxed class, so a lookup matches only the six classes put in the static
     * block below and never a subclass or primitive type.
     */
    private static final Map<Class, Factory> FACTORIES = new HashMap<>();

    static {
        // Each factory builds a new range on every call, so two callers of newRange never share or
        // observe one instance.
        FACTORIES.put(Double.class, new Factory() {
            public IRange createDoubleRange() {
                return new DoubleRange();
            }

            @Override
            public Object create() {
                return createDoubleRange();
            }
        });
        FACTORIES.put(Float.class, new Factory() {
            public IRange createFloatRange() {
                return new FloatRange();
            }

            @Override
            public Object create() {
                return createFloatRange();
            }
        });
        FACTORIES.put(Integer.class, new Factory() {
            public IRange createIntegerRange() {
                return new IntegerRange();
            }

            @Override
            public Object create() {
                return createIntegerRange();
            }
        });
        FACTORIES.put(Short.class, new Factory() {
            public IRange createShortRange() {
                return new ShortRange();
            }

            @Override
            public Object create() {
                return createShortRange();
            }
        });
        FACTORIES.put(Long.class, new Factory() {
            public IRange createLongRange() {
                return new LongRange();
            }

            @Override
            public Object create() {
                return createLongRange();
            }
        });
        FACTORIES.put(Date.class, new Factory() {
            public IRange createDateRange() {
                return new DateRange();
            }

            @Override
            public Object create() {
                return createDateRange();
            }
        });
    }

    private RangeFactory() {
    }

    /**
     * Returns a new range for the value type (Double, Float, Integer, Short, Long or Date).
     */
    public static IRange newRange(Class valueType) {
        // An unregistered class, such as Byte.class or int.class, gets null from the map, so
        // create is called on null and a NullPointerException is thrown.
        return (IRange) FACTORIES.get(valueType).create();
    }

    /**
     * Returns a copy of the range of the same class, with no observers.
     */
    public static IRange clone(IRange range) {
        // The copy's class and ends come from the range's own clone.
        return range.clone();
    }
}
