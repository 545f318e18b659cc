package app.ui.util2;

import android.view.View;

/**
 * View and text helpers of the payment rows.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void goneView(View view) {
        view.setVisibility(View.GONE);
    }

    /** True for a non-null text with at least one character. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
