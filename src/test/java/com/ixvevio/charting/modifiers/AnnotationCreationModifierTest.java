package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.annotations.AnchorPointAnnotation;
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinates;
import com.ixvevio.charting.visuals.annotations.IAdornerLayer;
import com.ixvevio.charting.visuals.annotations.IAnnotationAdornerAction;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotationPlacementStrategy;
import com.ixvevio.charting.visuals.annotations.LineAnnotation;
import com.ixvevio.charting.visuals.layout.CanvasLayout$LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fixture's render area is 400 x 300 px for 0..10 each way: x data = px / 40, y data = 10 - px / 30.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnotationCreationModifierTest {
    private final AnnotationCreationModifier modifier = new AnnotationCreationModifier();
    private final List<IAnnotation> created = new ArrayList<>();

    public AnnotationCreationModifierTest() {
        modifier.setAnnotationCreationListener(created::add);
    }

    @Test
    public void touchDownMoveUpCreatesLineAnnotation() {
        final ChartSurfaceFixture fixture = new ChartSurfaceFixture(modifier);

        fixture.touch(MotionEvent.ACTION_DOWN, 100, 60);
        fixture.touch(MotionEvent.ACTION_MOVE, 200, 90);
        assertEquals(0, created.size());
        fixture.touch(MotionEvent.ACTION_UP, 300, 150);
        fixture.touch(MotionEvent.ACTION_MOVE, 350, 10);

        assertEquals(1, created.size());
        final LineAnnotation line = (LineAnnotation) created.get(0);
        assertEquals(Collections.singletonList(line), fixture.surface.getAnnotations());
        assertEquals(2.5, (Double) line.getX1(), 1e-9);
        assertEquals(8.0, (Double) line.getY1(), 1e-9);
        assertEquals(7.5, (Double) line.getX2(), 1e-9);
        assertEquals(5.0, (Double) line.getY2(), 1e-9);
    }

    @Test
    public void anchorPointAnnotationIsCreatedAtTouchDown() {
        final ChartSurfaceFixture fixture = new ChartSurfaceFixture(modifier);
        modifier.setAnnotationFactory((surface, type) -> new Anchor(surface.getContext()));

        fixture.touch(MotionEvent.ACTION_DOWN, 100, 60);
        assertEquals(1, created.size());
        fixture.touch(MotionEvent.ACTION_UP, 300, 150);

        final Anchor anchor = (Anchor) created.get(0);
        assertEquals(1, created.size());
        assertEquals(2.5, (Double) anchor.getX1(), 1e-9);
        assertEquals(8.0, (Double) anchor.getY1(), 1e-9);
        assertNull(anchor.getX2());
    }

    private static final class Anchor extends AnchorPointAnnotation {
        Anchor(Context context) {
            super(context);
        }

        @Override
        protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem) {
            return new IAnnotationPlacementStrategy() {
                @Override
                public void placeAnnotation(AnnotationCoordinates coordinates, CanvasLayout$LayoutParams layoutParams) {
                }

                @Override
                public IAnnotationAdornerAction selectAdornerActionForPoint(float x, float y, IAdornerLayer adornerLayer) {
                    return null;
                }

                @Override
                public void drawAdorner(Canvas canvas, AnnotationCoordinates coordinates) {
                }
            };
        }
    }
}
