package com.ixvevio.charting.visuals.renderableSeries;

/**
 * A set of property values that can be applied to, and later taken off, objects of one type.
 */
public interface IStyle {
    /** The type of object this style applies to; subclasses of it are styled too. */
    Class<?> getStyleableObjectType();

    /** Applies the style to the object if it is of the styleable type; otherwise does nothing. */
    void tryApplyStyle(Object styleableObject);

    /** Takes the style off the object if it is of the styleable type; otherwise does nothing. */
    void tryDiscardStyle(Object styleableObject);
}
