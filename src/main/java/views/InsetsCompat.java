package views;

import android.view.View;

/**
 * Window inset helpers.
 */
public final class InsetsCompat {
    /** Asks for the window insets to be dispatched to the view again. */
    public static void requestApplyInsets(View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
