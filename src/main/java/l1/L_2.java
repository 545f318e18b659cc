package l1;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * View helpers: p(view, delegate) sets the view's accessibility delegate.
 */
public final class L_2 {

    /** Sets (or with null clears) the view's window-insets animation callback. */
    public static void r(View view, androidx.core.view.WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
    private L_2() {
    }

    public static void p(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** The insets view takes for itself (ViewCompat.onApplyWindowInsets). */
    public static n0_2 k(View view, n0_2 insets) {
        return new n0_2(androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    /** Hands insets to view and its children, giving what is left (ViewCompat.dispatchApplyWindowInsets). */
    public static n0_2 c(View view, n0_2 insets) {
        return new n0_2(androidx.core.view.ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
