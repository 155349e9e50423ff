package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SmartList;

import java.util.List;

/**
 * Points of one X and one Y value.
 */
public class XyDataSeries<TX extends Comparable, TY extends Comparable> extends XDataSeriesBase<TX> implements IXyDataSeriesValues {
    private final SmartList<TY> yValues = new SmartList<>();

    /**
     * Makes an empty series with X values of the given type.
     */
    public XyDataSeries(Class<TX> xType) {
        super(xType);
    }

    /**
     * Appends a point.
     */
    public void append(TX x, TY y) {
        appendPoint(x, new List[] {yValues}, y);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISciList getYValues() {
        return yValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IRange getYRange() {
        return rangeOf(yValues);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataSeriesType getDataSeriesType() {
        return DataSeriesType.Xy;
    }
}
