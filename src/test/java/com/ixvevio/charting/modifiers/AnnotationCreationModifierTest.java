/*
 * Drives an AnnotationCreationModifier with one-finger touches. A down, a move and an up draw one
 * LineAnnotation from the down point to the up point, in data units. The line is added to the
 * surface and passed to the creation listener.
 */
package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.annotations.LineAnnotation;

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
        // Each annotation the modifier creates is appended to created.
        modifier.setAnnotationCreationListener(created::add);
    }

    @Test
    public void touchDownMoveUpCreatesLineAnnotation() {
        final ChartSurfaceFixture fixture = new ChartSurfaceFixture(modifier);

        fixture.touch(MotionEvent.ACTION_DOWN, 100, 60);
        fixture.touch(MotionEvent.ACTION_MOVE, 200, 90);
        // Nothing is created before the finger lifts.
        assertEquals(0, created.size());
        fixture.touch(MotionEvent.ACTION_UP, 300, 150);
        // A move after the up leaves the finished line as it was: x2 stays 7.5, not 350 / 40 =
        // 8.75.
        fixture.touch(MotionEvent.ACTION_MOVE, 350, 10);

        assertEquals(1, created.size());
        final LineAnnotation line = (LineAnnotation) created.get(0);
        assertEquals(Collections.singletonList(line), fixture.surface.getAnnotations());
        // The down at (100, 60) gives x 100 / 40 = 2.5 and y 10 - 60 / 30 = 8. The up at (300,
        // 150) gives 7.5 and 5.
        assertEquals(2.5, (Double) line.getX1(), 1e-9);
        assertEquals(8.0, (Double) line.getY1(), 1e-9);
        assertEquals(7.5, (Double) line.getX2(), 1e-9);
        assertEquals(5.0, (Double) line.getY2(), 1e-9);
    }
}
