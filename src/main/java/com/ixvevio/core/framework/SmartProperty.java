package com.ixvevio.core.framework;

import java.util.Objects;

/**
 * A value with two strengths: a weak value (a default, e.g. from a theme) applies only until a
 * strong value is set; the listener hears every change of the value.
 */
public class SmartProperty {
    private final IPropertyChangeListener listener;
    private Object value;
    private boolean hasStrongValue;

    public SmartProperty(IPropertyChangeListener listener) {
        this(listener, null);
    }

    public SmartProperty(IPropertyChangeListener listener, Object defaultValue) {
        this.listener = listener;
        this.value = defaultValue;
    }

    /** The current value. */
    public Object getValue() {
        return value;
    }

    /** Sets the value unless a strong value was set. */
    public void setWeakValue(Object weakValue) {
        if (!hasStrongValue) {
            setValue(weakValue);
        }
    }

    /** Sets the value; later weak values no longer apply. */
    public void setStrongValue(Object strongValue) {
        hasStrongValue = true;
        setValue(strongValue);
    }

    private void setValue(Object newValue) {
        final Object oldValue = value;
        if (!Objects.equals(oldValue, newValue)) {
            value = newValue;
            listener.onPropertyChanged(this, oldValue, newValue);
        }
    }
}
