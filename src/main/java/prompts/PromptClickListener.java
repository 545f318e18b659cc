package prompts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * A button of a permission prompt: kind 2 opens the app's system settings, where the user can
 * grant the permission refused before.
 */
public final class PromptClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public PromptClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown PromptClickListener kind " + kind);
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
