package io.ralbetia.padamvx;

import android.app.Application;
import android.content.Context;

import app.session.ServiceLocator;

/**
 * The application: keeps its context for code that has no other, and sets up the app's services
 * before the first screen.
 */
public final class App extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ServiceLocator.init(this);
        // The requirement catalogue follows the current territory from the start, so the search
        // form has it when it first binds.
        ServiceLocator.getFavorites();
    }
}
