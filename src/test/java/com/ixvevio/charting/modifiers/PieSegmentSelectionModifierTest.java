/*
 * Checks PieSegmentSelectionModifier on a PieChartSurface with two pie series. A tap selects the
 * segment under the finger and can move the selection from one series to the other. A second tap
 * on the same segment toggles it off, and a touch outside both pies clears it; the surface's
 * selected series follow in each case. A drag selects whatever segment is under the finger without
 * toggling. A style set on the modifier is applied to segments as they are selected and discarded
 * as they are deselected, unless a segment has its own style or the style is for another type.
 */
package com.ixvevio.charting.modifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.charting.visuals.PieChartSurface;
import com.ixvevio.charting.visuals.renderableSeries.IStyle;
import com.ixvevio.charting.visuals.renderableSeries.PieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.PieSegment;
import com.ixvevio.core.framework.ISuspendable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telvirex.StyleBase_1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PieSegmentSelectionModifierTest {
    // A 400x200 surface: series A is the pie at (100,100), B the pie at (300,100), both of radius 100.
    // A's three equal segments span 0-120, 120-240 and 240-360 degrees; B's two span 0-180 and 180-360.
    private final PieSegment a0 = new PieSegment(1, "a0", 1), a1 = new PieSegment(1, "a1", 2), a2 = new PieSegment(1, "a2", 3);
    private final PieSegment b0 = new PieSegment(1, "b0", 4), b1 = new PieSegment(1, "b1", 5);
    private final PieRenderableSeries a = new PieRenderableSeries(), b = new PieRenderableSeries();
    private final PieSegmentSelectionModifier modifier = new PieSegmentSelectionModifier();
    private PieChartSurface surface;

    @Before
    public void setUp() {
        surface = new PieChartSurface(RuntimeEnvironment.getApplication());
        a.getSegmentsCollection().addAll(Arrays.asList(a0, a1, a2));
        b.getSegmentsCollection().addAll(Arrays.asList(b0, b1));
        surface.getRenderableSeries().addAll(Arrays.asList(a, b));
        surface.getChartModifiers().add(modifier);
        // The exact 400 x 200 measure and layout that the pie centres and radii described above
        // rely on.
        surface.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, 400, 200);
    }

    private void touch(int action, float centerX, double degrees) {
        // Places the touch 50 px from the pie centre, inside the radius of 100, at an angle
        // counted anticlockwise from +x. The y offset is subtracted because screen y grows
        // downward. For example, centre 100 at 180 degrees gives (50, 100), which is in segment
        // a1.
        final float x = (float) (centerX + 50 * Math.cos(Math.toRadians(degrees)));
        final float y = (float) (100 - 50 * Math.sin(Math.toRadians(degrees)));
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float centerX, double degrees) {
        touch(MotionEvent.ACTION_DOWN, centerX, degrees);
        touch(MotionEvent.ACTION_UP, centerX, degrees);
    }

    private void tapOutside() {
        // The point (200, 10) is about 134.5 px from both centres, so it is outside both pies;
        // only a down is sent.
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 10, 0));
    }

    /**
     * Records, in call order, each time a style is applied to or discarded from a segment.
     */
    private final List<String> styleLog = new ArrayList<>();

    /** A style as the app makes one: a peer of its managed style type, whose hooks log here. */
    private IStyle styleFor(Class<?> type, final String name) {
        return new StyleBase_1(type) {
            @Override
            public void applyStyleInternal(ISuspendable segment) {
                styleLog.add(name + " on " + ((PieSegment) segment).getTitle());
            }

            @Override
            public void discardStyleInternal(ISuspendable segment) {
                styleLog.add(name + " off " + ((PieSegment) segment).getTitle());
            }
        };
    }

    @Test
    public void tapSelectsMovesTogglesAndClearsSelection() {
        // 180 degrees on pie A falls in its 120-240 segment, a1.
        tap(100, 180);
        assertTrue(a1.getIsSelected());
        assertEquals(Collections.singletonList(a), surface.getSelectedRenderableSeries());

        // 90 degrees on pie B is in b0. Selecting it deselects a1, so only one segment is selected
        // across both series.
        tap(300, 90);
        assertFalse(a1.getIsSelected());
        assertTrue(b0.getIsSelected());
        assertEquals(Collections.singletonList(b), surface.getSelectedRenderableSeries());

        // A second tap on the selected segment toggles it off.
        tap(300, 90);
        assertFalse(b0.getIsSelected());
        assertTrue(surface.getSelectedRenderableSeries().isEmpty());

        // 60 degrees selects a0, and the down outside both pies then clears it.
        tap(100, 60);
        tapOutside();
        assertFalse(a0.getIsSelected());
        assertTrue(surface.getSelectedRenderableSeries().isEmpty());
    }

    @Test
    public void dragSelectsSegmentUnderFingerWithoutToggling() {
        // 30 and 60 degrees both fall in a0, so the move keeps a0 selected instead of toggling it.
        touch(MotionEvent.ACTION_DOWN, 100, 30);
        touch(MotionEvent.ACTION_MOVE, 100, 60);
        assertTrue(a0.getIsSelected());

        // 300 degrees moves the selection to a2.
        touch(MotionEvent.ACTION_MOVE, 100, 300);
        assertFalse(a0.getIsSelected());
        assertTrue(a2.getIsSelected());

        // Dragging on to pie B moves the selection across series, to b1 at 270 degrees.
        touch(MotionEvent.ACTION_MOVE, 300, 270);
        assertFalse(a2.getIsSelected());
        assertTrue(b1.getIsSelected());
    }

    @Test
    public void selectedSegmentStyleIsAppliedWhileSegmentsOfItsTypeAreSelected() {
        final IStyle style = styleFor(PieSegment.class, "S"), own = styleFor(PieSegment.class, "O");
        // a2 carries its own style, which the modifier's style does not replace.
        a2.setSelectedSegmentStyle(own);
        a0.setIsSelected(true);
        // a0 is already selected, so setting the style applies it at once and logs "S on a0"; the
        // unselected a1 gets no style.
        modifier.setSelectedSegmentStyle(style);
        assertSame(style, a0.getSelectedSegmentStyle());
        assertNull(a1.getSelectedSegmentStyle());

        // Selecting b0 discards S from a0 before applying it to b0.
        tap(300, 90);
        assertSame(style, b0.getSelectedSegmentStyle());
        // a2, at 300 degrees, keeps its own style O.
        tap(100, 300);
        assertSame(own, a2.getSelectedSegmentStyle());

        // A style for String does not match PieSegment, so a1 gets no style and T never shows in
        // the log. Deselecting a2 still logs "O off a2".
        modifier.setSelectedSegmentStyle(styleFor(String.class, "T"));
        tap(100, 180);
        assertNull(a1.getSelectedSegmentStyle());
        assertEquals(Arrays.asList("S on a0", "S off a0", "S on b0", "S off b0", "O on a2", "O off a2"), styleLog);
    }
}
