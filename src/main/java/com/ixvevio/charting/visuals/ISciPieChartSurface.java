package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;

/**
 * A surface that shows pie series. It is the service key under which pie modifiers find their surface.
 */
public interface ISciPieChartSurface {
    /**
     * @return the pie series shown on the surface
     */
    ObservableCollection<IPieRenderableSeries> getRenderableSeries();

    /**
     * @return a snapshot of the series that hold selected segments, in the order they were selected
     */
    ArrayList<IPieRenderableSeries> getSelectedRenderableSeries();
}
