/*
 * Checks that the default legend factory makes a TextView item and binds series info to it. The
 * item shows the data series name as text and the series colour as its left compound drawable.
 */
package com.ixvevio.charting.visuals.legend;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultLegendItemsFactoryTest {
    @Test
    public void makesAnItemViewShowingASeriesNameAndColour() {
        XyDataSeries<Double, Double> dataSeries = new XyDataSeries<>(Double.class);
        dataSeries.setSeriesName("Speed");
        FastLineRenderableSeries series = new FastLineRenderableSeries();
        series.setDataSeries(dataSeries);
        series.setSeriesColor(Color.RED);
        SeriesInfo seriesInfo = series.getSeriesInfoProvider().getSeriesInfo();
        // The info is updated from the series before binding reads its name and colour.
        seriesInfo.update();

        DefaultLegendItemsFactory factory = new DefaultLegendItemsFactory();
        TextView itemView = (TextView) factory.createLegendItemView(new FrameLayout(RuntimeEnvironment.getApplication()));
        factory.bindLegendItemView(itemView, seriesInfo);

        assertEquals("Speed", itemView.getText().toString());
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is
        // the left drawable, a ColorDrawable in the series colour.
        assertEquals(Color.RED, ((ColorDrawable) itemView.getCompoundDrawables()[0]).getColor());
    }
}
