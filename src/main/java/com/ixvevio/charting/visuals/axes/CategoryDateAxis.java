package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.numerics.labelProviders.CategoryDateLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.data.model.DoubleRange;

/**
 * A category axis over the dates of its first series: values are data point indices and labels
 * show the date at each index.
 */
public class CategoryDateAxis extends CategoryAxisBase {
    /** An axis over indices 0 to 10. */
    public CategoryDateAxis(Context context) {
        super(new DoubleRange(0d, 10d), new AxisModifierSurface(context));
        setTickProvider(new NumericTickProvider());
        setLabelProvider(new CategoryDateLabelProvider());
    }
}
