/*
 * Base for category axes. It installs a category range helper, reports Double as its data type and
 * DoubleRange as its range type, and builds its coordinate calculator through the category factory
 * method from the axis parameters, length and offset; subclasses supply the rest of the axis.
 */
package com.ixvevio.charting.visuals.axes;

import androidx.annotation.NonNull;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.axes.rangeCalculators.CategoryRangeCalculationHelper;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public abstract class CategoryAxisBase extends AxisBase {
    protected CategoryAxisBase(@NonNull IRange visibleRange, @NonNull IAxisModifierSurface axisModifierSurface) {
        super(visibleRange, axisModifierSurface);

        // Installed in the constructor so each subclass starts with the category range helper.
        setRangeCalculationHelper(new CategoryRangeCalculationHelper());
    }

    @Override
    protected Class getType() {
        return Double.class;
    }

    @Override
    protected Class getVisibleRangeType() {
        return DoubleRange.class;
    }

    @Override
    protected ICoordinateCalculator createCoordinateCalculator(AxisParams axisParams, double axisLength, double offset) {
        // A new calculator is built from the given parameters, length and offset each time this is
        // called.
        return CoordinateCalculatorFactory.createCategoryCalculator(axisParams, axisLength, offset);
    }

    @Override
    public boolean isCategoryAxis() {
        return true;
    }
}
