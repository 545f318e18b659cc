package app.utils;

import android.content.Context;

import io.ralbetia.padamvx.App;

/**
 * The application's context, for code that has no screen at hand.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context appContext() {
        return App.appContext;
    }
}
