package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.ixvevio.charting.model.dataSeries.IXDataSeriesValues;
import com.ixvevio.charting.numerics.labelProviders.CategoryDateLabelProvider;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.data.model.SmartList;
import com.ixvevio.data.numerics.math.GenericMathFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CategoryDateAxisTest {
    private static final long NOON = 43200000L;
    private static final long DAY = 86400000L;

    /** A proxy of the given interfaces answering the named methods from the map, others with null. */
    static Object fake(final Map<String, Object> answers, Class<?>... types) {
        return Proxy.newProxyInstance(CategoryDateAxisTest.class.getClassLoader(), types, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                Object answer = answers.get(method.getName());
                if (answer == method.getReturnType()) {
                    return fake(answers, (Class<?>) answer);
                }
                return answer instanceof Class ? fake(answers, (Class<?>) answer, method.getReturnType()) : answer;
            }
        });
    }

    @Test
    public void categoryDateAxisLabelsIndexWithXValueOfFirstSeries() {
        SmartList<Date> xValues = new SmartList<>();
        for (int day = 0; day < 3; day++) {
            xValues.add(new Date(day * DAY + NOON));
        }
        ObservableCollection<IRenderableSeries> series = new ObservableCollection<>();
        series.add((IRenderableSeries) fake(Map.of("getXAxisId", "DefaultAxisId", "hasDataSeries", true,
                "getDataSeries", IXDataSeriesValues.class, "getXValues", xValues,
                "getXMath", GenericMathFactory.DATE_MATH), IRenderableSeries.class));
        final IIxveVioSurface surface = (IIxveVioSurface) fake(Map.of("getRenderableSeries", series), IIxveVioSurface.class);

        CategoryDateAxis axis = new CategoryDateAxis(RuntimeEnvironment.getApplication());
        axis.setTextFormatting("yyyy-MM-dd");
        axis.attachTo(new IServiceContainer() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T getService(Class<T> serviceType) {
                return (T) surface;
            }
        });
        CategoryDateLabelProvider labels = (CategoryDateLabelProvider) axis.getLabelProvider();
        labels.update();

        assertEquals("1970-01-02", labels.formatLabel(1.4).toString());
        assertEquals("1970-01-03", labels.formatLabel(2.6).toString());
        assertEquals("1970-01-01", labels.formatLabel(-5).toString());
        assertEquals(new Date(2 * DAY + NOON), labels.transformIndexToData(7));
        assertEquals(1, labels.transformDataToIndex(new Date(DAY + 10000000L)));
        assertEquals("1970-01-02", axis.formatCursorText(1d).toString());
    }
}
