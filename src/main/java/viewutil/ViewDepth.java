package viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A view's depth: getZ = its elevation plus translation (ViewCompat.getZ); higher is drawn above.
 */
public final class ViewDepth {
    private ViewDepth() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
