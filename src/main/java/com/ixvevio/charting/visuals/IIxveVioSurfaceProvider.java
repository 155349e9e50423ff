package com.ixvevio.charting.visuals;

/**
 * An object that belongs to a chart surface.
 */
public interface IIxveVioSurfaceProvider {
    /**
     * Returns the surface this object belongs to, or null.
     */
    IIxveVioSurface getParentSurface();
}
