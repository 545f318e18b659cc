package viewutil;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Views known by a key while they live (registry holds them weakly).
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
