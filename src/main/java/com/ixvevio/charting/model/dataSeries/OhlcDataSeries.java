/*
 * Stores open-high-low-close points as five parallel lists: the X values kept by XDataSeriesBase
 * plus one list each for open, high, low and close. append passes the four values to appendPoint,
 * which adds them under the series' write lock, so index i in every list belongs to the same
 * point. The Y extent is computed from the low and high lists together.
 */
package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.SmartList;

import java.util.List;

/**
 * Points of an X value with open, high, low and close values.
 */
public class OhlcDataSeries<TX extends Comparable, TY extends Comparable> extends XDataSeriesBase<TX> implements IOhlcDataSeriesValues {
    /**
     * The getters below return these fields themselves, so callers see later appends.
     */
    private final SmartList<TY> openValues = new SmartList<>();
    private final SmartList<TY> highValues = new SmartList<>();
    private final SmartList<TY> lowValues = new SmartList<>();
    private final SmartList<TY> closeValues = new SmartList<>();

    /**
     * Makes an empty series with X values of the given type.
     */
    public OhlcDataSeries(Class<TX> xType) {
        super(xType);
    }

    /**
     * Appends a point.
     */
    public void append(TX x, TY open, TY high, TY low, TY close) {
        // appendPoint pairs lists[i] with values[i], so this array order must match the argument
        // order that follows; swapping two lists would store, say, highs in the low list.
        appendPoint(x, new List[] {openValues, highValues, lowValues, closeValues}, open, high, low, close);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISciList getOpenValues() {
        return openValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISciList getHighValues() {
        return highValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISciList getLowValues() {
        return lowValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISciList getCloseValues() {
        return closeValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IRange getYRange() {
        // Open and close are left out; for points with low 9, high 12 and low 8, high 11, the
        // minimum and maximum over both lists give the range 8 to 12.
        return rangeOf(lowValues, highValues);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataSeriesType getDataSeriesType() {
        return DataSeriesType.Ohlc;
    }
}
