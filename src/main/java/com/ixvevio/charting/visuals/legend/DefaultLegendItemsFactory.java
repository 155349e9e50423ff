package com.ixvevio.charting.visuals.legend;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;

/**
 * Makes the view of one legend item: a square in the series' colour followed by its name.
 */
public class DefaultLegendItemsFactory {

    /** Creates an empty item view for a legend laid out in the given parent. */
    public View createLegendItemView(ViewGroup parent) {
        final TextView itemView = new TextView(parent.getContext());
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        itemView.setCompoundDrawablePadding(Math.round(itemView.getTextSize() / 2));
        return itemView;
    }

    /** Shows the series of the given info in an item view made by createLegendItemView. */
    public void bindLegendItemView(View itemView, SeriesInfo seriesInfo) {
        final TextView textView = (TextView) itemView;
        final int size = Math.round(textView.getTextSize());
        final ColorDrawable marker = new ColorDrawable(seriesInfo.seriesColor);
        marker.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(marker, null, null, null);
        textView.setText(seriesInfo.seriesName);
    }
}
