package com.ixvevio.charting.visuals.annotations;

/**
 * Where an annotation label sits against its line. Auto lets the annotation choose; Axis puts the
 * label on the axis.
 */
public enum LabelPlacement {
    Auto, Axis, Left, Right, Top, TopLeft, TopRight, Bottom, BottomLeft, BottomRight
}
