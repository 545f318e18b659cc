/*
 * Builds an ACTION_VIEW intent for the parsed URI and starts it from the stored context.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links in the app that handles them, from context.
 */
public final class L_2 implements y0_2 {
    public final Context context;

    public L_2(Context context) {
        this.context = context;
    }

    @Override
    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // An activity started from a context that is not an activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK or the platform refuses it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
