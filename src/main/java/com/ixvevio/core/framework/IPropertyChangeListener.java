package com.ixvevio.core.framework;

/**
 * Told when a smart property changes its value.
 */
public interface IPropertyChangeListener {
    /** Called with the property and its old and new value. */
    void onPropertyChanged(SmartProperty property, Object oldValue, Object newValue);
}
