/*
 * Maps a touch to a cell of a uniform heatmap. Both the horizontal and the 2D entry point convert
 * the pixel position to data values with the render pass's coordinate calculators, reject values
 * outside [start, end] on either axis, and turn the offsets into a row-major cell index. The
 * radius is ignored.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.UniformHeatmapRenderPassData;

public class NearestUniformHeatmapPointProvider extends NearestPointProviderBase{

    public NearestUniformHeatmapPointProvider(){
        super(UniformHeatmapRenderPassData.class);
    }

    @Override
    public void setNearestHorizontalPointResult(HitTestInfo hitTestInfo, float requestedX, float requestedY) {
        setHeatmapResult(hitTestInfo, requestedX, requestedY, (UniformHeatmapRenderPassData) this.currentRenderPassData);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float requestedX, float requestedY, float requestedHitTestRadius) {
        setHeatmapResult(hitTestInfo, requestedX, requestedY, (UniformHeatmapRenderPassData) this.currentRenderPassData);
    }

    private static void setHeatmapResult(HitTestInfo hitTestInfo, float requestedX, float requestedY, UniformHeatmapRenderPassData renderPassData) {
        ICoordinateCalculator xCalc = renderPassData.getXCoordinateCalculator();
        ICoordinateCalculator yCalc = renderPassData.getYCoordinateCalculator();
        double transformX = xCalc.getDataValue(requestedX);
        double transformY = yCalc.getDataValue(requestedY);

        double xStart = renderPassData.xStart;
        double yStart = renderPassData.yStart;

        // A miss returns without touching hitTestInfo, so callers see whatever it already held.
        if(transformX < xStart || transformY < yStart)
            return;

        double xEnd = renderPassData.xEnd;
        double yEnd = renderPassData.yEnd;

        if(transformX > xEnd || transformY > yEnd)
            return;

        double xStep = renderPassData.xStep;
        double yStep = renderPassData.yStep;

        // Truncation picks the cell: with start 0 and step 2, a value of 5.9 gives (int)(5.9 / 2)
        // = 2.
        int xIndex = getCellIndex(transformX, xStart, xStep);
        int yIndex = getCellIndex(transformY, yStart, yStep);

        // Row-major order: with xSize 10, xIndex 3 and yIndex 2 give cell 2 * 10 + 3 = 23.
        int cellIndex = yIndex * renderPassData.xSize + xIndex;

        float x = requestedX;
        float y = requestedY;
        // On vertical charts the stored hit point has its two coordinates swapped.
        if (renderPassData.isVerticalChart()) {
            x = requestedY;
            y = requestedX;
        }

        // The radius argument is 0 because no distance search took place.
        hitTestInfo.set(x, y, 0f, cellIndex, -1);
    }

    private static int getCellIndex(double value, double start, double step) {
        // Values below start are rejected earlier, so the quotient is never negative here.
        return (int) ((value - start) / step);
    }
}
