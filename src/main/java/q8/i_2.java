package q8;

import android.content.Context;
import android.widget.Toast;

/**
 * Message helpers: C(context, text) shows the text for a moment.
 */
public final class i_2 {
    private i_2() {
    }

    public static void C(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
