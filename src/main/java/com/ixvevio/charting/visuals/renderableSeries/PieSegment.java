package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.BrushStyle;

/**
 * A segment of a PieRenderableSeries. Selecting it adds it to its series' selected segments.
 */
public class PieSegment implements IPieSegment {
    private final double value;
    private final String title;
    private final BrushStyle fillStyle;
    private boolean isSelected;
    private IStyle selectedSegmentStyle;
    /** The series whose segments hold this segment, or null. */
    PieRenderableSeries series;

    /**
     * @param value the value, whose share of the series total gives the segment's angle
     * @param title the title
     * @param color the ARGB fill colour
     */
    public PieSegment(double value, String title, int color) {
        this.value = value;
        this.title = title;
        this.fillStyle = new BrushStyle(color);
    }

    @Override
    public double getValue() { return value; }

    @Override
    public String getTitle() { return title; }

    @Override
    public BrushStyle getFillStyle() { return fillStyle; }

    @Override
    public boolean getIsSelected() { return isSelected; }

    @Override
    public void setIsSelected(boolean isSelected) {
        if (this.isSelected == isSelected) return;
        this.isSelected = isSelected;
        if (selectedSegmentStyle != null) {
            if (isSelected) selectedSegmentStyle.tryApplyStyle(this);
            else selectedSegmentStyle.tryDiscardStyle(this);
        }
        if (series != null) series.onSegmentSelectionChanged(this);
    }

    @Override
    public IStyle getSelectedSegmentStyle() { return selectedSegmentStyle; }

    @Override
    public void setSelectedSegmentStyle(IStyle style) {
        if (isSelected && selectedSegmentStyle != null) selectedSegmentStyle.tryDiscardStyle(this);
        selectedSegmentStyle = style;
        if (isSelected && style != null) style.tryApplyStyle(this);
    }
}
