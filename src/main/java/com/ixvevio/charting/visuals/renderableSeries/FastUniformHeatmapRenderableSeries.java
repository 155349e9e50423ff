/*
 * Turns a UniformHeatmapDataSeries into a grid description instead of one coordinate per point.
 * The render pass data is reset with the calculators, then receives the heatmap's X and Y extents
 * and the data width of one cell along each axis, from which cells can be located. Hit tests go
 * through a UniformHeatmapHitProvider.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.UniformHeatmapDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.UniformHeatmapRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestUniformHeatmapPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.UniformHeatmapHitProvider;
import com.ixvevio.data.model.IRange;

/**
 * The cells of a UniformHeatmapDataSeries; a hit test finds the cell under the touch.
 */
public class FastUniformHeatmapRenderableSeries extends RenderableSeriesBase {

    /**
     * Makes a series with no data series.
     */
    public FastUniformHeatmapRenderableSeries() {
        super(new UniformHeatmapRenderPassData(), new NearestUniformHeatmapPointProvider(), new UniformHeatmapHitProvider());
    }

    /**
     * Sets the data series.
     */
    public void setDataSeries(UniformHeatmapDataSeries dataSeries) {
        this.dataSeries = dataSeries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void fillRenderPassData(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, boolean isVerticalChart) {
        final UniformHeatmapDataSeries heatmap = (UniformHeatmapDataSeries) dataSeries;
        final UniformHeatmapRenderPassData grid = (UniformHeatmapRenderPassData) renderPassData;
        grid.reset(xCalculator, yCalculator, isVerticalChart);
        final IRange xRange = heatmap.getXRange();
        final IRange yRange = heatmap.getYRange();
        grid.xSize = heatmap.getXSize();
        grid.xStart = xRange.getMinAsDouble();
        grid.xEnd = xRange.getMaxAsDouble();
        // The step is the extent divided by the cell count: X from 0 to 100 over 50 cells gives 2
        // per cell.
        grid.xStep = (grid.xEnd - grid.xStart) / grid.xSize;
        grid.yStart = yRange.getMinAsDouble();
        grid.yEnd = yRange.getMaxAsDouble();
        // The Y cell count is read from the data series for this division only, while the X count
        // is also stored in the grid as xSize.
        grid.yStep = (grid.yEnd - grid.yStart) / heatmap.getYSize();
    }
}
