/*
 * Label provider for category axes, where data values are integer indices into the x values of the
 * first renderable series on the same axis id. Labels round a value to an index, clamp it, look up
 * that x value and pass it to the inherited formatter. update refreshes the x values, then the bar
 * time frame, then the inherited state, in that order, so each step sees current data.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.model.dataSeries.IXDataSeriesValues;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.CategoryAxisBase;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.NumberUtil;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.numerics.SearchMode;
import com.ixvevio.data.numerics.math.IMath;

import java.util.Date;
import java.util.Objects;

public abstract class CategoryLabelProviderBase extends FormatterLabelProviderBase implements ICategoryLabelProvider {
    /**
     * These are set only by updateXValuesFromSurface. They keep their earlier values whenever no
     * usable series is found, and stay null until one is.
     */
    private ISmartList xValues;
    private IMath xMath;

    private double barTimeFrame;

    protected CategoryLabelProviderBase(Class axisType, ILabelFormatter labelFormatter) {
        super(axisType, labelFormatter);
    }

    private double transformIndexToValue(int index) {
        return transformIndexToDataInternal(index, xValues, xMath);
    }

    private void updateXValuesFromSurface(CategoryAxisBase axisBase) {
        IIxveVioSurface surface = axisBase.getParentSurface();
        // A missing surface or series list returns without clearing the cached x values.
        if (surface == null || surface.getRenderableSeries() == null) { return; }
        final String axisId = axisBase.getAxisId();
        // The first series whose x axis id equals this axis's id is used. Objects.equals also
        // matches when both ids are null.
        IRenderableSeries series = ListUtil.firstOrDefault(surface.getRenderableSeries(), new Predicate<IRenderableSeries>() {
            private boolean matchesAxisId(IRenderableSeries item) {
                return Objects.equals(item.getXAxisId(), axisId);
            }

            @Override
            public boolean select(IRenderableSeries item) {
                return matchesAxisId(item);
            }
        });
        if (series != null && series.hasDataSeries()) {
            // The data series must implement IXDataSeriesValues; any other type fails this cast
            // with ClassCastException.
            IXDataSeriesValues dataSeriesValues = (IXDataSeriesValues)series.getDataSeries();
            xValues = dataSeriesValues.getXValues();
            xMath = dataSeriesValues.getXMath();
        }
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        // The value is rounded to the nearest index, so 2.5 becomes 3 and 2.4 becomes 2.
        // Out-of-range indices are clamped later, in transformIndexToDataInternal.
        final int index = (int)Math.round(ComparableUtil.toDouble(dataValue));
        final double value = transformIndexToValue(index);
        return super.formatCursorLabel(value);
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        final int index = (int)Math.round(ComparableUtil.toDouble(dataValue));
        final double value = transformIndexToValue(index);
        return super.formatLabel(value);
    }

    @Override
    public final double getBarTimeFrame() {
        return barTimeFrame;
    }

    /**
     * The date is converted to epoch milliseconds and matched with Nearest search.
     */
    public final int transformDataToIndex(Date data) {
        return transformDataToIndexInternal(data.getTime(), SearchMode.Nearest, xValues, xMath);
    }

    public final int transformDataToIndex(Date data, SearchMode searchMode) {
        return transformDataToIndexInternal(data.getTime(), searchMode, xValues, xMath);
    }

    protected int transformDataToIndexInternal(double data, SearchMode searchMode, ISmartList xValues, IMath xMath) {
        // While xMath is null, as before any series has been found, this throws
        // NullPointerException.
        Comparable dataValue = (Comparable) xMath.fromDouble(data);
        return xValues.findIndex(dataValue, searchMode);
    }

    @Override
    public final Date transformIndexToData(int index) {
        final double value = transformIndexToValue(index);
        // Any fractional part of the x value is dropped when it becomes milliseconds.
        return new Date((long)value);
    }

    protected double transformIndexToDataInternal(int index, ISmartList xValues, IMath xMath) {
        // The index is clamped, so indices past either end give the first or last x value. With
        // no x values yet (or no series with data) the index itself is the value.
        if (xValues == null || xValues.size() == 0) {
            return index;
        }
        index = NumberUtil.constrain(index, 0, xValues.size() - 1);
        return xMath.toDouble(xValues.get(index));
    }

    @Override
    public void update() {
        // The attached axis must be a CategoryAxisBase. Before attachTo, axis is null and this
        // call fails.
        updateXValuesFromSurface((CategoryAxisBase)axis);
        // This runs after the x values are refreshed, so the subclass computes the time frame from
        // the current series.
        barTimeFrame = updateBarTimeFrame((CategoryAxisBase)axis, xValues, xMath);
        super.update();
    }

    protected abstract double updateBarTimeFrame(CategoryAxisBase categoryAxis, ISmartList xValues, IMath xMath);
}
