package com.ixvevio.core.model;

/**
 * A growable buffer of primitive values.
 */
public interface IValues {
}
