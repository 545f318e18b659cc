package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Colour helpers of the popups (see util.JsonUtils).
 */
public final class ColorUtils {
    /** The text colour that reads on the background colour (black or white). */
    public static int resolveColor(int background) {
        return util.JsonUtils.resolveColor(background);
    }

    public static void tintDrawable(int color, Context context, Drawable drawable) {
        util.JsonUtils.tintDrawable(color, context, drawable);
    }
}
