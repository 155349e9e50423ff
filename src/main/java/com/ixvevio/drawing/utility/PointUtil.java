package com.ixvevio.drawing.utility;

/**
 * Geometry helpers on points given as x and y pixel coordinates.
 */
public final class PointUtil {
    private PointUtil() {
    }

    /** Whether the point lies within the rectangle, edges included. */
    public static boolean isInBounds(float x, float y, float left, float top, float right, float bottom) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /** The distance between two points. */
    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /** The distance from the point to the nearest point of the segment (x1, y1)-(x2, y2). */
    public static float distanceFromLineSegment(float x, float y, float x1, float y1, float x2, float y2) {
        final float dx = x2 - x1;
        final float dy = y2 - y1;
        final float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0 ? 0 : ((x - x1) * dx + (y - y1) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return (float) distance(x, y, x1 + t * dx, y1 + t * dy);
    }
}
