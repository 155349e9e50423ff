package com.ixvevio.charting.visuals.axes;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;

import com.ixvevio.core.common.Action1;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ResourceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AxisTitleRendererComponentTest {
    private final List<String> calls = new ArrayList<>();

    private final IAssetManager2D assets = new IAssetManager2D() {
        private final Map<ResourceId, Object> resources = new HashMap<>();

        @Override
        public ICanvasTexture2D createCanvasTexture(final int width, final int height) {
            calls.add("create " + width + "x" + height);
            return new ICanvasTexture2D() {
                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }
            };
        }

        @Override
        public void storeResource(ResourceId resourceId, Object resource) {
            resources.put(resourceId, resource);
        }

        @Override
        public Object getResource(ResourceId resourceId) {
            return resources.get(resourceId);
        }
    };

    private final IRenderContext2D renderContext = new IRenderContext2D() {
        @Override
        public void drawCanvasTexture(ICanvasTexture2D texture, Action1<Canvas> drawAction) {
            calls.add("draw");
        }

        @Override
        public void drawTexture(ICanvasTexture2D texture, float left, float top, float right, float bottom) {
            calls.add("texture " + (int) left + "," + (int) top + "," + (int) right + "," + (int) bottom);
        }
    };

    /** A title measured as 100x20. */
    private static class FixedTitle extends AxisTitleRendererComponent {
        @Override
        protected void internalMeasure(CharSequence title, FontStyle fontStyle) {
            setMeasuredDimensions(100, 20);
        }

        @Override
        protected void drawTitle(Canvas canvas, CharSequence title) {
        }
    }

    private static IAxis axis(CharSequence title, FontStyle style, int gravity) {
        return (IAxis) CategoryDateAxisTest.fake(Map.of("getAxisTitle", title, "getTitleStyle", style,
                "getAxisTitleGravity", gravity), IAxis.class);
    }

    @Test
    public void axisTitleRendererMeasuresPlacesByGravityAndDraws() {
        AxisTitleRendererComponent component = new FixedTitle();
        IAxis axis = axis("Title", new FontStyle(), Gravity.CENTER);
        component.measure(axis);
        component.arrange(new Rect(0, 0, 300, 50), axis);
        component.onDraw(renderContext, assets);
        component.onDraw(renderContext, assets);
        assertEquals(List.of("create 100x20", "draw", "texture 100,15,200,35", "draw", "texture 100,15,200,35"), calls);

        calls.clear();
        component.arrange(new Rect(0, 0, 300, 50), axis("Title", new FontStyle(), Gravity.BOTTOM | Gravity.RIGHT));
        component.onDraw(renderContext, assets);
        assertEquals(List.of("draw", "texture 200,30,300,50"), calls);
    }

    @Test
    public void emptyOrInvisibleTitleMeasuresZeroAndDrawsNothing() {
        AxisTitleRendererComponent horizontal = new AxisTitleRendererComponent$HorizontalAxisTitleRendererComponent();
        for (IAxis axis : List.of(axis("", new FontStyle(), Gravity.CENTER),
                axis("Title", new FontStyle(12f, Color.TRANSPARENT), Gravity.CENTER))) {
            horizontal.measure(axis);
            assertEquals(0, horizontal.getMeasuredWidth());
            assertEquals(0, horizontal.getMeasuredHeight());
            horizontal.onDraw(renderContext, assets);
        }
        assertEquals(List.of(), calls);
    }
}
