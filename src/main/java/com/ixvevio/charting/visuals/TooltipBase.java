package com.ixvevio.charting.visuals;

import android.content.Context;
import android.widget.TextView;

/**
 * Base of the tooltips: a TextView that the chart places next to the cursor.
 */
public abstract class TooltipBase extends TextView {
    /** An empty tooltip. */
    protected TooltipBase(Context context) {
        super(context);
    }
}
