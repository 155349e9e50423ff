package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.ISuspendable;

/**
 * Base of styles: checks the object's type and hands matching objects to the subclass hooks.
 *
 * @param <T> the styleable type
 */
public abstract class StyleBase<T extends ISuspendable> implements IStyle {
    private final Class<T> styleableObjectType;

    /**
     * @param styleableObjectType the type of object this style applies to
     */
    protected StyleBase(Class<T> styleableObjectType) {
        this.styleableObjectType = styleableObjectType;
    }

    /** {@inheritDoc} */
    @Override
    public final Class<?> getStyleableObjectType() {
        return styleableObjectType;
    }

    /** {@inheritDoc} */
    @Override
    public final void tryApplyStyle(Object styleableObject) {
        if (styleableObjectType.isInstance(styleableObject)) {
            applyStyleInternal(styleableObjectType.cast(styleableObject));
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void tryDiscardStyle(Object styleableObject) {
        if (styleableObjectType.isInstance(styleableObject)) {
            discardStyleInternal(styleableObjectType.cast(styleableObject));
        }
    }

    /** Sets the style's values on an object of the styleable type. */
    protected abstract void applyStyleInternal(T styleableObject);

    /** Takes the style's values off an object of the styleable type. */
    protected abstract void discardStyleInternal(T styleableObject);
}
