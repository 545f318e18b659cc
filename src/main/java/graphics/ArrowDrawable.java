package graphics;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer toggle's burger-to-arrow drawable, driven through two fields: progress (0 burger, 1
 * arrow) and flipped (mirrored once the drawer is fully open); invalidateSelf() after changing
 * them.
 */
public final class ArrowDrawable extends DrawerArrowDrawable {
    public float progress;
    public boolean flipped;
    private boolean appliedFlip;

    public ArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        if (appliedFlip != flipped) {
            appliedFlip = flipped;
            setVerticalMirror(flipped);
        }
        if (getProgress() != progress) {
            setProgress(progress);
        }
        super.draw(canvas);
    }
}
