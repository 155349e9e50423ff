/*
 * Lays out and paints an axis title through an offscreen texture. Measuring reads the title and
 * style from the axis and either sizes the title through a subclass or reports zero. Arranging
 * fits that size into the given rect by the axis gravity and keeps the result, and drawing gets or
 * creates a texture of that size, has the subclass paint the title into it, and draws it at the
 * arranged place. Calls must run measure, arrange, then onDraw, since each step reads state the
 * previous one stored.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.Gravity;

import com.ixvevio.core.common.Action1;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.utility.AssetManagerUtil;

abstract class AxisTitleRendererComponent extends AxisRenderComponent {
    /**
     * Key under which the title texture is stored in the asset manager between draws.
     */
    private final ResourceId resourceId = new ResourceId();
    /**
     * Written by arrange and read by onDraw for both the texture size and where it is drawn.
     */
    private final Rect titleRect = new Rect();
    private final Action1<Canvas> drawAction = new Action1<Canvas>() {
        @Override
        public void execute(Canvas canvas) {
            drawTitleToCanvas(canvas);
        }

        void drawTitleToCanvas(Canvas canvas) {
            // Clearing to transparent first removes any earlier content, since a stored texture
            // can be reused across frames.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawTitle(canvas, title);
        }
    };

    /**
     * Set by measure for the draw action to read, and null when no title is shown.
     */
    CharSequence title;
    private boolean hasTitle;

    @Override
    public void arrange(Rect rect, IAxis axis) {
        if (!hasTitle) {
            return;
        }

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // Gravity.apply centers or aligns a box of the measured size inside rect; with center
        // gravity a 30x120 title in a 100x400 rect gets left 35 and top 140.
        Gravity.apply(axis.getAxisTitleGravity(), width, height, rect, titleRect);
    }

    @Override
    public void dispose() {
        title = null;
    }

    protected abstract void internalMeasure(CharSequence title, FontStyle fontStyle);

    protected abstract void drawTitle(Canvas canvas, CharSequence title);

    @Override
    public void measure(IAxis axis) {
        final FontStyle fontStyle = axis.getTitleStyle();
        final CharSequence title = axis.getAxisTitle();

        // A title is shown only when it is non-empty and its style is visible. Otherwise the size
        // is 0×0, and arrange and onDraw return early.
        hasTitle = title != null && title.length() > 0 && fontStyle.isVisible();

        if (hasTitle) {
            this.title = title;
            internalMeasure(title, fontStyle);
        } else {
            this.title = null;
            setMeasuredDimensions(0, 0);
        }
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        if (!hasTitle) {
            return;
        }

        final int bitmapWidth = titleRect.width();
        final int bitmapHeight = titleRect.height();

        // When the lookup yields null, a texture of the arranged size is created and stored under
        // the key so later frames can find it.
        ICanvasTexture2D texture =
                AssetManagerUtil.tryGetTextureWithSize(assetManager, resourceId, bitmapWidth, bitmapHeight,
                        ICanvasTexture2D.class);

        if (texture == null) {
            texture = assetManager.createCanvasTexture(bitmapWidth, bitmapHeight);
            assetManager.storeResource(resourceId, texture);
        }

        // The title is painted into the texture through drawAction before the texture is drawn
        // into the arranged rect, so these two calls must stay in this order.
        renderContext.drawCanvasTexture(texture, drawAction);
        renderContext.drawTexture(texture, titleRect.left, titleRect.top, titleRect.right, titleRect.bottom);
    }
}
