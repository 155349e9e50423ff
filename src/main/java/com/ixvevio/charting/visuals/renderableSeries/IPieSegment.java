package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.ISuspendable;
import com.ixvevio.drawing.common.BrushStyle;

/**
 * One segment of a pie series: a titled value drawn with a fill, which can be selected and styled.
 */
public interface IPieSegment extends ISuspendable {
    /**
     * @return the segment's value; its share of the series total gives its angle
     */
    double getValue();

    /**
     * @return the segment's title
     */
    String getTitle();

    /**
     * @return the fill the segment is drawn with
     */
    BrushStyle getFillStyle();

    /**
     * @return true when the segment is selected
     */
    boolean getIsSelected();

    /**
     * Selects or deselects the segment, applying or discarding its selected-segment style.
     */
    void setIsSelected(boolean isSelected);

    /**
     * @return the style of the segment while selected, or null
     */
    IStyle getSelectedSegmentStyle();

    /**
     * Sets the style of the segment while selected; it is applied at once if the segment is.
     */
    void setSelectedSegmentStyle(IStyle style);
}
