package launchers;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The payment launcher a screen registered (launcher, null when none).
 */
public class PaymentLauncherSource {
    public ActivityResultLauncher<Object> launcher;
}
