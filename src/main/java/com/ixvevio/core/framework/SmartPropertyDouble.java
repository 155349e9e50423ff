package com.ixvevio.core.framework;

/**
 * A SmartProperty holding a double.
 */
public class SmartPropertyDouble {
    private final SmartProperty property;

    public SmartPropertyDouble(IPropertyChangeListener listener, double defaultValue) {
        this.property = new SmartProperty(listener, defaultValue);
    }

    /** The current value. */
    public double getValue() {
        return (Double) property.getValue();
    }

    /** Sets the value; later weak values no longer apply. */
    public void setStrongValue(double strongValue) {
        property.setStrongValue(strongValue);
    }
}
