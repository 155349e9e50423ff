/*
 * A text view tooltip that shows the cursor value for one axis. Each update passes the value to
 * the shared axis info, lets updateInternal set the text, and requests a new layout and redraw
 * when that returns true. The background comes from a property that the theme sets weakly and
 * setTooltipBackground sets strongly, and each value the property takes is applied as the view's
 * background resource.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.TooltipBase;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.SmartPropertyInteger;

public class AxisTooltip extends TooltipBase implements IAxisTooltip {
    protected final SmartPropertyInteger tooltipBackgroundProperty;
    private final AxisInfo axisInfo;

    public AxisTooltip(Context context, AxisInfo axisInfo) {
        super(context);
        // The callback applies each new value as the background resource; the old value is not
        // used.
        this.tooltipBackgroundProperty = new SmartPropertyInteger(new Action2<Integer, Integer>() {
            @Override
            public void execute(Integer oldValue, Integer newValue) {
                setBackgroundResource(newValue.intValue());
            }
        });
        this.axisInfo = axisInfo;

        Resources r = context.getResources();
        // The padding is 3dp left and right and 1dp top and bottom. At density
        // 2.0 this gives 6px and 2px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, r.getDisplayMetrics());
        int paddingLeft = Math.round(px);
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, r.getDisplayMetrics());
        int paddingTop = Math.round(px);
        setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
    }

    @Override
    public void applyThemeProvider(IThemeProvider styleProvider) {
        styleProvider.getAxisTooltipTextStyle().initTextView(this);
        // The theme sets the background as a weak value, while setTooltipBackground below sets a
        // strong one.
        this.tooltipBackgroundProperty.setWeakValue(styleProvider.getAxisTooltipBackground());
    }

    @Override
    public void clear() {
        this.axisInfo.clear();
    }

    @Override
    public final IAxis getAxis() {
        return this.axisInfo.getAxis();
    }

    public final AxisInfo getAxisInfo() {
        return this.axisInfo;
    }

    public final void setTooltipBackground(@DrawableRes int backgroundResId) {
        this.tooltipBackgroundProperty.setStrongValue(backgroundResId);
    }

    @Override
    public void update(Comparable value) {
        this.axisInfo.update(value);
        // Subclasses can return false from updateInternal to skip the relayout and redraw; this
        // class's version always sets the text and returns true.
        if (updateInternal(this.axisInfo)) {
            requestLayout();
            invalidate();
        }
    }

    /**
     * Hook for subclasses; it receives the same axis info that was just updated with the new
     * value.
     */
    protected boolean updateInternal(AxisInfo axisInfo) {
        setText(axisInfo.cursorFormattedDataValue);
        return true;
    }

    @Override
    public void updateTooltip(Action1 frameUpdater) {
        frameUpdater.execute(this);
    }
}
