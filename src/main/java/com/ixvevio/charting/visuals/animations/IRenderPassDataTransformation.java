package com.ixvevio.charting.visuals.animations;

/**
 * A transformation applied to a series' render pass data before it is drawn, such as an animation
 * step. Kept in a RenderPassDataTransformationCollection.
 */
public interface IRenderPassDataTransformation {
}
