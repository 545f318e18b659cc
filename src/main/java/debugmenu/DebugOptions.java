package debugmenu;

import android.content.Context;

/**
 * The options of the debug settings, kept between runs: the payment tunnel of rides (VelbeBex
 * paid rides, or free rides).
 */
public final class DebugOptions {
    private static final String PREFERENCES = "debug_settings";
    private static final String VELBEBEX_ENABLED = "velbebex_enabled";

    private DebugOptions() {
    }

    public static boolean isVelbeBexEnabled(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(VELBEBEX_ENABLED, false);
    }

    public static void setVelbeBexEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(VELBEBEX_ENABLED, enabled).apply();
    }
}
