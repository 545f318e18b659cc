package l1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * View insets helpers: l(view, listener) sets (or with null clears) the view's window-insets
 * listener.
 */
public final class C_2 {
    private C_2() {
    }

    public static void l(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
