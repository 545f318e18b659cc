package navigation;

import android.app.Activity;

import java.util.Map;

import ui.navigation.FallbackHandler;
import ui.navigation.Navigator;

/**
 * Opens a destination from an activity, with its extras (see Navigator.navigate).
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void startActivity(FallbackHandler destination, Activity activity, Map extras) {
        Navigator.navigate(destination, activity, extras);
    }
}
