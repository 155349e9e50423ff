/*
 * Tooltip data for a uniform heatmap. After the base update takes the cell index from the hit
 * test, update splits it into x and y indices through the data series and reads the x, y and z
 * values at them. The x and y values are formatted with the axes, and the hit point is copied as
 * the tooltip coordinate.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IUniformHeatmapDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.FastUniformHeatmapRenderableSeries;

public class UniformHeatmapSeriesInfo extends SeriesInfo {

    public Comparable xValue;
    /**
     * -1 means no cell; clear sets both indices back to it.
     */
    public int xIndex = -1;

    public Comparable yValue;
    public int yIndex = -1;

    public Comparable zValue;

    public UniformHeatmapSeriesInfo(FastUniformHeatmapRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void clear() {
        super.clear();

        xValue = null;
        yValue = null;
        zValue = null;
        yIndex = -1;
        xIndex = -1;
    }

    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(xValue);
    }

    public final CharSequence getFormattedYValue() {
        return formatYCursorValue(yValue);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean keepPrevIndex) {
        // Sets dataSeriesIndex, the flat cell index used below.
        super.update(hitTestInfo, keepPrevIndex);

        IUniformHeatmapDataSeriesValues dataSeriesValues = (IUniformHeatmapDataSeriesValues) renderableSeries.getDataSeries();
        if(dataSeriesValues != null) {
            // The data series turns the flat cell index into its column and row indices.
            xIndex = dataSeriesValues.getXIndex(dataSeriesIndex);
            xValue = dataSeriesValues.getXValueAt(xIndex);

            yIndex = dataSeriesValues.getYIndex(dataSeriesIndex);
            yValue = dataSeriesValues.getYValueAt(yIndex);

            // z is read with the column and row indices rather than the flat index.
            zValue = dataSeriesValues.getZValueAt(xIndex, yIndex);

            // Copies the hit test point as it is, rather than computing a cell centre.
            xyCoordinate.set(hitTestInfo.hitTestPoint);
        }
    }
}
