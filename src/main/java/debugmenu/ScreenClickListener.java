package debugmenu;

import android.view.View;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.debug_settings.DebugSettingsActivity;

import ui.navigation.Navigator;

/**
 * The entries of the debug settings: kind 0 chooses free rides and 2 paid (VelbeBex) rides, each
 * kept and applied by starting the app again; 1 opens the server settings.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final DebugSettingsActivity activity;
    public final int kind;

    public ScreenClickListener(DebugSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 2: {
                boolean velbeBex = this.kind == 2;
                // Choosing the tunnel in use changes nothing.
                if (velbeBex == this.activity.velbeBexEnabled) {
                    return;
                }
                DebugOptions.setVelbeBexEnabled(this.activity, velbeBex);
                this.activity.velbeBexEnabled = velbeBex;
                this.activity.setupToggles();
                DebugSettingsActivity.showRestartDialog(this.activity);
                return;
            }
            case 1:
                DialogUtils.navigate(Navigator.SERVER_SETTINGS, this.activity, null);
                return;
            default:
                throw new IllegalStateException("No debug entry of kind " + this.kind);
        }
    }
}
