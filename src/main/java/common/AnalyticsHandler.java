package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's analytics and history store: preferences holds the search history among others.
 */
public final class AnalyticsHandler {
    private static AnalyticsHandler instance;

    public final SharedPreferences preferences;

    private AnalyticsHandler(Context context) {
        this.preferences = context.getSharedPreferences("analytics_history", Context.MODE_PRIVATE);
    }

    public static synchronized AnalyticsHandler getInstance() {
        if (instance == null) {
            instance = new AnalyticsHandler(io.ralbetia.padamvx.App.appContext);
        }
        return instance;
    }
}
