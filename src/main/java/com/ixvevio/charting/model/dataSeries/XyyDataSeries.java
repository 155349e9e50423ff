package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SmartList;

import java.util.List;

/**
 * Points of one X and two Y values, Y and Y1.
 */
public class XyyDataSeries<TX extends Comparable, TY extends Comparable> extends XDataSeriesBase<TX> implements IXyDataSeriesValues {
    private final SmartList<TY> yValues = new SmartList<>();
    private final SmartList<TY> y1Values = new SmartList<>();

    /**
     * Makes an empty series with X values of the given type.
     */
    public XyyDataSeries(Class<TX> xType) {
        super(xType);
    }

    /**
     * Appends a point.
     */
    public void append(TX x, TY y, TY y1) {
        appendPoint(x, new List[] {yValues, y1Values}, y, y1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISciList getYValues() {
        return yValues;
    }

    /**
     * Returns the Y1 values.
     */
    public ISciList getY1Values() {
        return y1Values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IRange getYRange() {
        return rangeOf(yValues, y1Values);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataSeriesType getDataSeriesType() {
        return DataSeriesType.Xyy;
    }
}
