package app.accessibility;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers of the accessibility delegates; viewMap keeps per-view state without holding the
 * views.
 */
public final class ViewCompat {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompat() {
    }
}
