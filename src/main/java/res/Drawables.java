/*
 * Hands the context and resource id straight to DrawableLoader.load and returns whatever drawable
 * it gives back.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources.DrawableLoader;

/** Loads a drawable resource (app.resources.DrawableLoader). */
public final class Drawables {
    private Drawables() {
    }

    public static Drawable load(Context context, int resId) {
        return DrawableLoader.load(context, resId);
    }
}
