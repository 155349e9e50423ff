package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

/**
 * A grid of xSize by ySize Z values. Column i has the X value xStart + i * xStep and spans one
 * xStep from it; rows likewise in Y. Cells are indexed row by row.
 */
public class UniformHeatmapDataSeries implements IDataSeries, IUniformHeatmapDataSeriesValues {
    private final IReadWriteLock lock = new ReadWriteLock();
    private final int xSize, ySize;
    private final double xStart, xStep, yStart, yStep;
    private final double[] zValues;
    private String seriesName;

    /**
     * Makes a grid whose Z values are all 0.
     */
    public UniformHeatmapDataSeries(int xSize, int ySize, double xStart, double xStep, double yStart, double yStep) {
        this.xSize = xSize;
        this.ySize = ySize;
        this.xStart = xStart;
        this.xStep = xStep;
        this.yStart = yStart;
        this.yStep = yStep;
        this.zValues = new double[xSize * ySize];
    }

    /**
     * Copies the Z values, given row by row, under the write lock.
     */
    public void updateZValues(double[] values) {
        lock.writeLock();
        try {
            System.arraycopy(values, 0, zValues, 0, zValues.length);
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * Returns the number of columns.
     */
    public int getXSize() {
        return xSize;
    }

    /**
     * Returns the number of rows.
     */
    public int getYSize() {
        return ySize;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getXIndex(int index) {
        return index % xSize;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getYIndex(int index) {
        return index / xSize;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Comparable getXValueAt(int xIndex) {
        return xStart + xIndex * xStep;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Comparable getYValueAt(int yIndex) {
        return yStart + yIndex * yStep;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Comparable getZValueAt(int xIndex, int yIndex) {
        return zValues[yIndex * xSize + xIndex];
    }

    /**
     * Returns the X extent of the grid, from xStart to the far edge of the last column.
     */
    @Override
    public IRange getXRange() {
        return new DoubleRange(xStart, xStart + xSize * xStep);
    }

    /**
     * Returns the Y extent of the grid, from yStart to the far edge of the last row.
     */
    @Override
    public IRange getYRange() {
        return new DoubleRange(yStart, yStart + ySize * yStep);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSeriesName() {
        return seriesName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataSeriesType getDataSeriesType() {
        return DataSeriesType.UniformHeatmap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IReadWriteLock getLock() {
        return lock;
    }
}
