package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.model.datadistributioncalculator.DefaultDataDistributionCalculator;
import com.ixvevio.charting.model.datadistributioncalculator.IDataDistributionCalculator;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IDataDistributionProvider;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.data.model.SmartList;
import com.ixvevio.data.numerics.math.IMath;

import java.util.List;

/**
 * Base of the data series with one X value per point. A DefaultDataDistributionCalculator tells
 * whether the X values are sorted ascending and evenly spaced; appending an X value smaller than
 * the last one throws (the point stays appended).
 */
public abstract class XDataSeriesBase<TX extends Comparable> implements IDataSeries, IXDataSeriesValues, IDataDistributionProvider {
    protected final SmartList<TX> xValues = new SmartList<>();
    private final IDataDistributionCalculator dataDistributionCalculator = new DefaultDataDistributionCalculator();
    private final IReadWriteLock lock = new ReadWriteLock();
    private final IMath xMath;
    private String seriesName;

    protected XDataSeriesBase(Class<TX> xType) {
        xMath = RangeFactory.newRange(xType).getMath();
    }

    /**
     * Appends the values of one point under the write lock: x and each list's value, then the
     * distribution flags are updated.
     */
    protected final void appendPoint(TX x, List[] lists, Comparable... values) {
        lock.writeLock();
        try {
            xValues.add(x);
            for (int i = 0; i < lists.length; i++) {
                lists[i].add(values[i]);
            }
            dataDistributionCalculator.onAppendValue(xValues, x, false);
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Returns the extent of all the values of the lists; undefined (NaN) when they are empty.
     */
    protected static IRange rangeOf(List... lists) {
        double min = Double.NaN, max = Double.NaN;
        for (List list : lists) {
            for (Object value : list) {
                final double v = ComparableUtil.toDouble((Comparable) value);
                min = Double.isNaN(min) || v < min ? v : min;
                max = Double.isNaN(max) || v > max ? v : max;
            }
        }
        return new DoubleRange(min, max);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isDataEvenlySpaced() {
        return dataDistributionCalculator.isDataEvenlySpaced();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isDataSortedAscending() {
        return dataDistributionCalculator.isDataSortedAscending();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ISmartList getXValues() {
        return xValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IMath getXMath() {
        return xMath;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IRange getXRange() {
        return rangeOf(xValues);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getSeriesName() {
        return seriesName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IReadWriteLock getLock() {
        return lock;
    }
}
