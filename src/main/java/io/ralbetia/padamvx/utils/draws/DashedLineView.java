/*
 * Draws one straight stroke through the middle of the view. The constructor reads orientation,
 * color and stroke width from styled attributes. onLayout stores the view's size, and onDraw uses
 * that size to draw along the centre line. The dash effect is made lazily on the first draw that
 * has a size, and only when the attributes gave a custom stroke width.
 */
package io.ralbetia.padamvx.utils.draws;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import common.Styleable;

/**
 * A simple view that draws a vertical or horizontal line through its middle; the line is dashed when a stroke width is set.
 */
public final class DashedLineView extends View {

    public final Paint paint;
    public final Path path;
    public DashPathEffect dashPathEffect;

    /**
     * True only when attribute index 0 was present. This flag decides whether onDraw adds dashes.
     */
    public final boolean hasCustomStrokeWidth;
    // 0 draws a vertical line, any other value a horizontal one
    public int orientation;

    /**
     * Stored by onLayout; both stay 0 until the first layout.
     */
    public int viewWidth;
    public int viewHeight;

    public DashedLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        orientation = 1;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeCap(Paint.Cap.ROUND);

        path = new Path();

        Resources.Theme theme = context.getTheme();
        int[] res = Styleable.dashedLineViewAttrs;
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, res, 0, 0);
        try {
            // The default of 1 gives a horizontal line when no orientation attribute is set.
            orientation = typedArray.getInt(2, 1);
            paint.setColor(typedArray.getColor(3, Color.CYAN));
            // Check for custom stroke width (default is -1)
            float strokeWidth = typedArray.getDimension(0, -1f);
            hasCustomStrokeWidth = (strokeWidth != -1f);

            if (hasCustomStrokeWidth) {
                paint.setStrokeWidth(strokeWidth);
            } else {
                // Without a custom width the stroke comes from index 1, defaulting to 50, and the
                // line stays solid.
                paint.setStrokeWidth(typedArray.getDimension(1, 50f));
            }

        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        super.onDraw(canvas);
        // Skips drawing before the first layout and for any zero-size view.
        if (this.viewWidth == 0 || this.viewHeight == 0) {

            return;
        }
        float strokeWidth = paint.getStrokeWidth();
        if (this.dashPathEffect == null && hasCustomStrokeWidth) {
            // The stroke width is read only once, here. With width 4 the intervals are {8, 12, 8,
            // 12}: 8 units drawn, then 12 skipped, repeated. Later width changes do not resize the
            // gaps.
            this.dashPathEffect = new DashPathEffect(new float[]{8.0f, strokeWidth * 3, 8.0f, strokeWidth * 3}, 0.0f);
            paint.setPathEffect(this.dashPathEffect);
        }
        // The path is reused across draws, so without this reset the segments would accumulate.
        path.reset();
        if (this.orientation == 0) {

            // A 10×40 view gives a vertical stroke at x=5, running from y=0 to y=40.
            path.moveTo(this.viewWidth / 2.0f, 0.0f);
            path.lineTo(this.viewWidth / 2.0f, this.viewHeight);
            canvas.drawPath(path, paint);
        } else {
            path.moveTo(0.0f, this.viewHeight / 2.0f);
            path.lineTo(this.viewWidth, this.viewHeight / 2.0f);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onLayout(boolean bl, int n, int n2, int n3, int n4) {
        super.onLayout(bl, n, n2, n3, n4);
        // The arguments are left, top, right and bottom, so left 16 and right 116 give a width of
        // 100.
        this.viewWidth = n3 - n;
        this.viewHeight = n4 - n2;
    }

}
