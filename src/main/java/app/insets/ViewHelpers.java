package app.insets;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers: viewMap keeps a value per view.
 */
public final class ViewHelpers {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
