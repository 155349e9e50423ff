package com.ixvevio.charting.modifiers;

import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.framework.IDisposable;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.drawing.utility.PointUtil;

import java.util.Objects;

/**
 * Scales or pans an axis by dragging on it. On touch down the applicable axes are hit-tested to
 * pick one. Scroll events then act on that axis until the touch goes up or is cancelled.
 */
public abstract class AxisDragModifierBase extends GestureModifierBase {
    ///////////////////////////////////////////////////////
    // Constants and Nested Types
    ///////////////////////////////////////////////////////

    public enum AxisDragMode
    {
        Scale,
        Pan
    }

    ///////////////////////////////////////////////////////
    // Internal
    ///////////////////////////////////////////////////////

    private final RectF bounds = new RectF();
    /**
     * Set by hitTestAxes or onDown and cleared on up or cancel. While it is null, scrolls are not
     * handled.
     */
    private IAxis activeAxis;
    /**
     * Records which half of the axis the drag started in. It is passed through unchanged to the
     * scale and pan implementations.
     */
    private boolean isSecondHalf;

    ///////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////

    @NonNull
    private AxisDragMode dragMode = AxisDragMode.Scale;
    /**
     * At zero, axes are hit-tested with their own bounds.
     */
    private float minTouchArea = 0;

    ///////////////////////////////////////////////////////
    // Public Properties
    ///////////////////////////////////////////////////////

    /**
     * Gets the {@link AxisDragModifierBase.AxisDragMode} which this modifier supports.
     */
    @NonNull
    public final AxisDragMode getDragMode()
    {
        return dragMode;
    }

    /**
     * Sets the {@link AxisDragModifierBase.AxisDragMode} which this modifier supports.
     */
    public final void setDragMode(@NonNull AxisDragMode dragMode)
    {
        if (Objects.equals(this.dragMode, dragMode))
            return;

        this.dragMode = dragMode;
    }


    /**
     * Gets the minimum axis area (width or height, depending on orientation that this modifier
     * contribute to) that this modifier detects in touch events.
     */
    public final float getMinTouchArea()
    {
        return minTouchArea;
    }

    /**
     * Sets the minimum axis area (width or height, depending on orientation that this modifier
     * contribute to) that this modifier detects in touch events.
     */
    public final void setMinTouchArea(float minTouchArea)
    {
        if (this.minTouchArea == minTouchArea)
            return;

        this.minTouchArea = minTouchArea;
    }

    ///////////////////////////////////////////////////////
    // Protected Methods
    ///////////////////////////////////////////////////////

    protected boolean getIsSecondHalf(float x, float y, RectF bounds, boolean isHorizontal)
    {
        final boolean inFirstHalf;

        // The first half is the left half of a horizontal axis or the top half of a vertical one.
        // Anything else counts as the second half.
        if (isHorizontal)
        {
            inFirstHalf = PointUtil.isInBounds(x, y, bounds.left, bounds.top, bounds.left + (bounds.width() / 2), bounds.bottom);
        }
        else
        {
            inFirstHalf = PointUtil.isInBounds(x, y, bounds.left, bounds.top, bounds.right, bounds.top + (bounds.height() / 2));
        }

        return !inFirstHalf;
    }

    /**
     * Expresses a scaled range as GrowBy fractions of the visible range, after removing the axis'
     * current GrowBy. Example with a zero GrowBy: visible 0..10 scaled to -2..12 gives min
     * (-2-0)/(0-10) = 0.2 and max (12-10)/(10-0) = 0.2.
     */
    protected void applyRelativeScaleToRange(IRange growBy, IRange scaledRange, IAxis axis)
    {
        final double scaledRangeMin = scaledRange.getMinAsDouble();
        final double scaledRangeMax = scaledRange.getMaxAsDouble();

        final IRange visibleRange = axis.getVisibleRange();
        final double visibleRangeMin = visibleRange.getMinAsDouble();
        final double visibleRangeMax = visibleRange.getMaxAsDouble();

        final IRange axisGrowBy = axis.getGrowBy();
        double growByMaxAxis = 0;
        double growByMinAxis = 0;

        // removes the axis' current GrowBy from the visible range and expresses the scaled range
        // relative to the result, writing the fractions into the given GrowBy range
        if (axisGrowBy != null)
        {
            growByMaxAxis = (Double) axisGrowBy.getMax();
            growByMinAxis = (Double) axisGrowBy.getMin();
        }

        // With both GrowBy values at zero, normMin and normMax reduce to the visible min and max.
        final double normMin = (visibleRangeMin + (visibleRangeMin * growByMaxAxis) + (visibleRangeMax * growByMinAxis)) / (1 + growByMinAxis + growByMaxAxis);
        final double normMax = (visibleRangeMax + (visibleRangeMax * growByMinAxis) + (visibleRangeMin * growByMaxAxis)) / (1 + growByMinAxis + growByMaxAxis);
        final double denormMin = scaledRangeMin - normMin;
        final double denormMax = scaledRangeMax - normMax;

        // The min fraction divides by (normMin - normMax), so extending the range outward gives a
        // positive value at both ends.
        growBy.setMinMaxDouble(denormMin / (normMin - normMax),
                denormMax / (normMax - normMin));
    }

    /**
     * Performs the Scale operation on the specified {@link IRange} given the distance moved relative to the
     * {@link IAxis} orientation and size.
     *
     * @param range            the {@link IRange} to update
     * @param x                the horizontal distance moved in pixels
     * @param y                the vertical distance moved in pixels
     * @param isSecondHalf     <b>true</b> if drag has started from the bottom or right of the {@link IAxis}, depending
     *                         on {@link IAxis} orientation
     * @param axis             the {@link IAxis} being affected
     */
    protected abstract void applyScaleToRange(IRange range, float x, float y, boolean isSecondHalf, IAxis axis);

    /**
     * Performs a translation of the {@link IAxis} given the distance moved.
     *
     * @param dragAmountPixelsX the horizontal distance moved in pixels
     * @param dragAmountPixelsY the vertical distance moved in pixels
     * @param isSecondHalf      <b>true</b> if drag has started from the bottom or right of the {@link IAxis}
     * @param axis              the {@link IAxis} being affected
     */
    protected abstract void performPan(float dragAmountPixelsX, float dragAmountPixelsY, boolean isSecondHalf, IAxis axis);

    /**
     * The axes this modifier may act on. A non-master onDown takes the first of them as its active
     * axis.
     */
    protected abstract Iterable getApplicableAxes();

    ///////////////////////////////////////////////////////
    // Event handlers
    ///////////////////////////////////////////////////////

    @Override
    protected void onUp(MotionEvent event)
    {
        // Dropping the axis ends the drag, so later scrolls return false.
        super.onUp(event);

        activeAxis = null;
    }

    @Override
    protected void onCancel(MotionEvent event)
    {
        super.onCancel(event);
        activeAxis = null;
    }

    @Override
    public boolean onDown(MotionEvent event)
    {
        // Events relayed through a ModifierGroup are hit-tested by the matching modifier in that
        // group. This one then copies that modifier's half and drives its own first applicable
        // axis.
        final ModifierTouchEventArgs originalEvent = this.getOriginalTouchEvent();
        final boolean isMasterEvents = originalEvent.isMaster;

        final float x = event.getX();
        final float y = event.getY();

        boolean hitTest = false;

        AxisDragModifierBase master;
        if (!isMasterEvents)
        {
            master = (AxisDragModifierBase)ChartModifierBase.getMasterModifier(this, originalEvent.source);
        }
        else
        {
            master = this;
        }

        // Without a master the touch is not claimed.
        if (master != null)
            hitTest = master.hitTestAxes(x, y);

        // For master events, hitTestAxes has already set activeAxis and isSecondHalf on this
        // instance.
        if (!isMasterEvents && hitTest)
        {
            isSecondHalf = master.isSecondHalf;
            activeAxis = (IAxis)getApplicableAxes().iterator().next();
        }

        return hitTest;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dragAmountPixelsX, float dragAmountPixelsY)
    {
        final IAxis axis = activeAxis;

        if (axis == null)
            return false;

        // Suspending the axis makes the whole scale or pan step apply as one change.
        final IDisposable disposable = axis.suspendUpdates();
        try
        {
            if (dragMode == AxisDragMode.Scale)
            {
                performScale(dragAmountPixelsX, dragAmountPixelsY, isSecondHalf, activeAxis);
            }
            else
            {
                performPan(dragAmountPixelsX, dragAmountPixelsY, isSecondHalf, activeAxis);
            }
        }
        finally
        {
            disposable.dispose();
        }

        return true;
    }

    protected void performScale(float dragAmountPixelsX, float dragAmountPixelsY, boolean isSecondHalf, IAxis axis) {
        // With AutoRange.Always the visible range is left alone. A clone is scaled instead, and
        // the result is turned into GrowBy fractions on the axis. Other modes edit the visible
        // range directly.
        if (axis.getAutoRange() == AutoRange.Always)
        {
            IRange scaledRange = RangeFactory.clone(axis.getVisibleRange());
            applyScaleToRange(scaledRange, dragAmountPixelsX, dragAmountPixelsY, isSecondHalf, axis);
            applyRelativeScaleToRange(axis.getGrowBy(), scaledRange, axis);
        }
        else {
            applyScaleToRange(axis.getVisibleRange(), dragAmountPixelsX, dragAmountPixelsY, isSecondHalf, axis);
        }
    }

    ///////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////

    private boolean hitTestAxes(float x, float y)
    {
        // The first axis whose bounds contain the point wins, so the iteration order decides
        // overlapping axes.
        for (IAxis axis : (Iterable<IAxis>) getApplicableAxes())
        {
            axis.getBoundsRelativeTo(bounds, getParentSurface());
            final boolean isHorizontal = axis.isHorizontalAxis();

            // Allow minimum touch area for axis drag
            final float size = isHorizontal ? bounds.height() : bounds.width();

            // A thin axis is widened evenly about its centre up to minTouchArea. Example: height
            // 10 with minTouchArea 30 moves top up by 10 and sets bottom to top + 30.
            if (isHorizontal && (size < minTouchArea))
            {
                bounds.top -= (minTouchArea - size) / 2; // make hit test bounds bigger
                bounds.bottom = bounds.top + minTouchArea; // update bounds
            }

            if (!isHorizontal && (size < minTouchArea))
            {
                bounds.left -= (minTouchArea - size) / 2; // make hit test bounds bigger
                bounds.right = bounds.left + minTouchArea; // update bounds
            }

            // The widened bounds are also used for the half test. The shared bounds field is
            // overwritten for each axis.
            if (bounds.contains(x, y))
            {
                activeAxis = axis;
                isSecondHalf = getIsSecondHalf(x, y, bounds, isHorizontal);
                return true;
            }
        }

        return false;
    }
}
