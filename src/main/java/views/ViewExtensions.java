package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Visibility and margin helpers of the ride views.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hidden, keeping its space in the layout. */
    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Hidden and taking no space. */
    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Sets the view's top margin, in dp. */
    public static void setTopMargin(View view, int dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.topMargin = Math.round(dp * view.getResources().getDisplayMetrics().density);
            view.setLayoutParams(margins);
        }
    }
}
