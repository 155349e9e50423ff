package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;

/**
 * Render pass data of a uniform heatmap: the grid in data values and the axes' calculators.
 */
public class UniformHeatmapRenderPassData implements ISeriesRenderPassData {
    /** The X value where the grid starts and ends, and the width of a column. */
    public double xStart, xEnd, xStep;
    /** The Y value where the grid starts and ends, and the height of a row. */
    public double yStart, yEnd, yStep;
    /** The number of columns. */
    public int xSize;

    private ICoordinateCalculator xCoordinateCalculator;
    private ICoordinateCalculator yCoordinateCalculator;
    private boolean isVerticalChart;

    /**
     * Sets the axes' calculators of the new pass.
     */
    public void reset(ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator, boolean isVerticalChart) {
        this.xCoordinateCalculator = xCoordinateCalculator;
        this.yCoordinateCalculator = yCoordinateCalculator;
        this.isVerticalChart = isVerticalChart;
    }

    /**
     * Returns the X axis' calculator.
     */
    public final ICoordinateCalculator getXCoordinateCalculator() {
        return xCoordinateCalculator;
    }

    /**
     * Returns the Y axis' calculator.
     */
    public final ICoordinateCalculator getYCoordinateCalculator() {
        return yCoordinateCalculator;
    }

    /**
     * Returns true when the X axis is vertical.
     */
    public final boolean isVerticalChart() {
        return isVerticalChart;
    }
}
