package uikit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import modifier.Modifier;
import runtime.Composer;

/**
 * Modifier extensions: the layout callback, and painters of drawable resources.
 */
public final class ModifierExtensions {
    /** A drawable resource to paint. */
    public static final class Painter {
        public final int resId;
        public final Drawable drawable;

        public Painter(int resId, Drawable drawable) {
            this.resId = resId;
            this.drawable = drawable;
        }
    }

    /** Tells onPositioned where the node was placed after each layout. */
    public static Modifier onPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier.then("onGloballyPositioned", onPositioned);
    }

    public static Painter painter(int resId, Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.E_2.b);
        return new Painter(resId, context.getDrawable(resId));
    }
}
