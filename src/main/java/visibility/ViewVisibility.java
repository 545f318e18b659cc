package visibility;

import android.graphics.Rect;
import android.view.View;

/**
 * View helpers: isOnScreen(view) tells whether the view is shown and part of it is within the window.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static boolean isOnScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
