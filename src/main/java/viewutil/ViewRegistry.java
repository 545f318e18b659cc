package viewutil;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Views known by a key while they live (registry holds them weakly).
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();
    /** The same registry, under the name the insets listener reads. */
    public static final WeakHashMap<View, Object> views = registry;

    private ViewRegistry() {
    }
}
