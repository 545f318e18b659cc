package m2;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import ui.navigation.FallbackHandler;
import ui.navigation.Navigator;

/**
 * Navigation helpers: P opens a destination from an activity with extras (and closes that
 * activity when finish is set), Q opens one from a context (the activity of a fragment).
 */
public final class e_2 {
    private e_2() {
    }

    public static void P(Activity activity, FallbackHandler destination, Map extras, boolean finish) {
        Navigator.navigate(destination, activity, extras);
        if (finish) {
            activity.finish();
        }
    }

    public static void Q(FallbackHandler destination, Context context, Map extras) {
        Navigator.navigate(destination, (Activity) context, extras);
    }
}
