/*
 * Draws a field's outline on the Canvas passed as scope. Kind selects the drawing: only kind 2
 * exists and any other kind throws. The border width and padding are given in dp and scaled by the
 * system display density, and the rectangle is inset from the canvas edges by the padding.
 */
package L;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A drawing chosen by kind: 2 draws the outline of a field in color, inside padding (dp), on the
 * canvas it is given.
 */
public final class e0_2 implements Qb.c_2 {
    public final long color;
    public final C.S_2 padding;
    public final int kind;

    public e0_2(long color, C.S_2 padding, int kind) {
        this.color = color;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object H(Object scope) {
        switch (kind) {
            case 2:
                Canvas canvas = (Canvas) scope;
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                // The ARGB colour is in the high 32 bits, so the unsigned shift brings it down to
                // the int that Paint takes.
                paint.setColor((int) (color >>> 32));
                float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
                paint.setStrokeWidth(a1_2.a * density);
                // Left and right padding are resolved for left-to-right layout. For example,
                // density 2 and a left padding of 4 dp start the rectangle at 8 px.
                canvas.drawRect(padding.calculateLeftPadding(L0.j.Ltr) * density, padding.calculateTopPadding() * density,
                        canvas.getWidth() - padding.calculateRightPadding(L0.j.Ltr) * density,
                        canvas.getHeight() - padding.calculateBottomPadding() * density, paint);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No drawing of kind " + kind);
        }
    }
}
