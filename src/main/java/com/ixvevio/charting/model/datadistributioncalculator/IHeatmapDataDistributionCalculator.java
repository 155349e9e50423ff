package com.ixvevio.charting.model.datadistributioncalculator;

import com.ixvevio.data.model.IDataDistributionProvider;

/**
 * Keeps the distribution flags of a heatmap's X and Y values.
 */
public interface IHeatmapDataDistributionCalculator extends IDataDistributionProvider
{
}
