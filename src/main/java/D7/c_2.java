package D7;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The payment launchers a screen registered: g starts the payment relay (null when none).
 */
public class c_2 {
    public ActivityResultLauncher<Object> g;
}
