package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages shown over the screen.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Shows text for a short while (a toast). */
    public static void display(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        display(context, text);
    }
}
