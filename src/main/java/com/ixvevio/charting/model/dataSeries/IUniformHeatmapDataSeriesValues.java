package com.ixvevio.charting.model.dataSeries;

/**
 * The cells of a heatmap, indexed row by row: cell index = yIndex * xSize + xIndex.
 */
public interface IUniformHeatmapDataSeriesValues {
    /**
     * Returns the column of a cell index.
     */
    int getXIndex(int index);

    /**
     * Returns the row of a cell index.
     */
    int getYIndex(int index);

    /**
     * Returns the X value of a column.
     */
    Comparable getXValueAt(int xIndex);

    /**
     * Returns the Y value of a row.
     */
    Comparable getYValueAt(int yIndex);

    /**
     * Returns the Z value of a cell.
     */
    Comparable getZValueAt(int xIndex, int yIndex);
}
