package com.ixvevio.core.framework;

import com.ixvevio.core.common.Action2;

/**
 * A SmartProperty holding an int.
 */
public class SmartPropertyInteger {
    private final SmartProperty property;

    public SmartPropertyInteger(IPropertyChangeListener listener, int defaultValue) {
        this.property = new SmartProperty(listener, defaultValue);
    }

    /** The listener gets the old and the new value; the default is 0. */
    public SmartPropertyInteger(final Action2<Integer, Integer> listener) {
        this(new IPropertyChangeListener() {
            @Override
            public void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue) {
                listener.execute((Integer) oldValue, (Integer) newValue);
            }
        }, 0);
    }

    /** The current value. */
    public int getValue() {
        return (Integer) property.getValue();
    }

    /** Sets the value unless a strong value was set. */
    public void setWeakValue(int weakValue) {
        property.setWeakValue(weakValue);
    }

    /** Sets the value; later weak values no longer apply. */
    public void setStrongValue(int strongValue) {
        property.setStrongValue(strongValue);
    }
}
