package support;

import android.content.Context;

/** The status bar's height, from the platform's dimension (0 when it has none). */
public final class StatusBars {
    private StatusBars() {
    }

    public static int height(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
