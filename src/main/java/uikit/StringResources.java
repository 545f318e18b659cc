/*
 * Reads a string resource by id, using the Context that the given composer provides.
 */
package uikit;

import android.content.Context;

import runtime.Composer;

/**
 * String resources read inside a composition.
 */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        // The Context is consumed from the composition.
        Context context = (Context) composer.consume(androidx.compose.ui.platform.E_2.b);
        return context.getString(id);
    }
}
