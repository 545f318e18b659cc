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

    /** True when the text holds something other than blanks. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /** The view's tag as text, "" when it has none. */
    public static String getTagString(View view) {
        Object tag = view.getTag();
        return tag != null ? tag.toString() : "";
    }
}
