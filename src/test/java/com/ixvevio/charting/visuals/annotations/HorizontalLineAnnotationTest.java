/*
 * Places horizontal line annotations on a shared surface fixture and checks their pixel ends for
 * each horizontal gravity. It also checks where their labels sit, the band in which a touch hits
 * the line, and how dragging the label or an end grip changes the line's data coordinates. Each
 * addLine call adds another annotation to the same surface and lays it out again, so earlier lines
 * stay on it.
 */
package com.ixvevio.charting.visuals.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;

import com.ixvevio.charting.modifiers.ChartSurfaceFixture;
import com.ixvevio.charting.visuals.IxveVioSurface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fixture's 450 x 340 surface, with a 50 px Y axis on the right and a 40 px X axis below, gives
 * a 400 x 300 render area for 0..10 each way: X1 = 2.5 lies at 100 px, X2 = 7.5 at 300 px and
 * Y1 = 6 at 120 px.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalLineAnnotationTest {
    private final ChartSurfaceFixture fixture = new ChartSurfaceFixture();
    private final IxveVioSurface surface = fixture.surface;

    /**
     * Sets gravity and coordinates, attaches any labels, and then adds the line and lays out, so
     * annotationCoordinates hold pixels when it returns.
     */
    private HorizontalLineAnnotation addLine(int gravity, AnnotationLabel... labels) {
        final HorizontalLineAnnotation line = new HorizontalLineAnnotation(surface.getContext());
        line.setHorizontalGravity(gravity);
        line.setX1(2.5);
        line.setX2(7.5);
        line.setY1(6.0);
        for (AnnotationLabel label : labels) {
            line.annotationLabels.add(label);
        }
        surface.getAnnotations().add(line);
        fixture.layout();
        return line;
    }

    private AnnotationLabel label(LabelPlacement placement) {
        final AnnotationLabel label = new AnnotationLabel(surface.getContext());
        label.setLabelPlacement(placement);
        // The 20 px padding on every side enlarges the label's box, which the drag test touches 5
        // px below its top.
        label.setPadding(20, 20, 20, 20);
        return label;
    }

    private static void assertLine(HorizontalLineAnnotation line, float x1, float x2) {
        // Both ends lie on the Y1 = 6 row at 120 px; only x varies with gravity.
        assertEquals(new PointF(x1, 120), line.annotationCoordinates.pt1);
        assertEquals(new PointF(x2, 120), line.annotationCoordinates.pt2);
    }

    @Test
    public void horizontalLineIsLaidOutByGravityLabelledHitAndDraggedByItsLabel() {
        // FILL_HORIZONTAL ignores X1 and X2 and spans the whole 400 px width.
        assertLine(addLine(Gravity.FILL_HORIZONTAL), 0, 400);
        // LEFT runs from the left edge to X1 at 100 px.
        assertLine(addLine(Gravity.LEFT), 0, 100);
        // CENTER_HORIZONTAL keeps both set ends, 100 to 300 px.
        assertLine(addLine(Gravity.CENTER_HORIZONTAL), 100, 300);

        final AnnotationLabel top = label(LabelPlacement.Top);
        final AnnotationLabel axis = label(LabelPlacement.Auto);
        final HorizontalLineAnnotation line = addLine(Gravity.FILL_HORIZONTAL, top, axis);
        // A label given no text shows the Y axis cursor text for Y1.
        assertEquals(fixture.yAxis.formatCursorText(6.0).toString(), top.getText().toString());
        // A Top label is centred over the middle of the line at x 200, with its bottom on the
        // line.
        assertEquals(200, (top.getLeft() + top.getRight()) / 2);
        assertEquals(120, top.getBottom());
        // The Auto label is hosted by the Y axis modifier surface, flush left and centred on the
        // 120 px row.
        assertSame(fixture.yAxis.getAxisModifierSurface(), axis.getParent());
        assertEquals(0, axis.getLeft());
        assertEquals(120, (axis.getTop() + axis.getBottom()) / 2);

        final IAdornerLayer adornerLayer = line.getServices().getService(IAdornerLayer.class);
        // A touch 10 px below the line counts as a hit, but one 15 px below does not.
        assertTrue(line.isPointWithinBounds(200, 130, adornerLayer));
        assertFalse(line.isPointWithinBounds(200, 135, adornerLayer));

        line.setIsEditable(true);
        // The touch starts inside the label and moves 40 px right and 30 px down.
        final float y = top.getTop() + 5;
        fixture.touch(MotionEvent.ACTION_DOWN, 200, y);
        fixture.touch(MotionEvent.ACTION_MOVE, 240, y + 30);
        fixture.touch(MotionEvent.ACTION_UP, 240, y + 30);
        // X1 stays 2.5 despite the 40 px move; 30 px of 300 px over 0..10 is 1 unit, so Y1 drops
        // from 6 to 5 and the line moves to 150 px.
        assertEquals(2.5, (Double) line.getX1(), 1e-9);
        assertEquals(5.0, (Double) line.getY1(), 1e-9);
        assertEquals(150, line.annotationCoordinates.pt2.y, 1e-3);
    }

    @Test
    public void leftGravityGripDragsX1() {
        final HorizontalLineAnnotation line = addLine(Gravity.LEFT);
        line.setIsEditable(true);
        // The touch lands on the X1 end of a LEFT line, at (100, 120).
        fixture.touch(MotionEvent.ACTION_DOWN, 100, 120);
        fixture.touch(MotionEvent.ACTION_MOVE, 140, 150);
        fixture.touch(MotionEvent.ACTION_UP, 140, 150);
        // 40 px right is 1 unit, so X1 goes from 2.5 to 3.5 while X2 stays; the line still starts
        // at the left edge and now ends at 140 px, 30 px lower.
        assertEquals(3.5, (Double) line.getX1(), 1e-9);
        assertEquals(7.5, (Double) line.getX2(), 1e-9);
        assertEquals(new PointF(0, 150), line.annotationCoordinates.pt1);
        assertEquals(new PointF(140, 150), line.annotationCoordinates.pt2);
    }
}
