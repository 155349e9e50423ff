package com.ixvevio.charting.strategyManager;

/**
 * The coordinate system an annotation is placed in.
 */
public enum CoordinateSystem {
    Cartesian
}
