package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.CategoryAxisBase;
import com.ixvevio.charting.visuals.axes.CategoryDateAxis;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.numerics.math.IMath;

/**
 * Label provider of a CategoryDateAxis: each index is labelled with the date at that index of the
 * first series on the axis.
 */
public class CategoryDateLabelProvider extends CategoryLabelProviderBase {
    /**
     * Creates a provider formatting the x values (milliseconds) with a DateLabelFormatter.
     */
    public CategoryDateLabelProvider() {
        super(CategoryDateAxis.class, new DateLabelFormatter());
    }

    /**
     * Returns the mean span between neighbouring x values in milliseconds; 0 with fewer than two
     * or none known.
     */
    @Override
    protected double updateBarTimeFrame(CategoryAxisBase categoryAxis, ISmartList xValues, IMath xMath) {
        final int count = xValues == null ? 0 : xValues.size();
        if (count < 2) {
            return 0;
        }
        return (xMath.toDouble(xValues.get(count - 1)) - xMath.toDouble(xValues.get(0))) / (count - 1);
    }
}
