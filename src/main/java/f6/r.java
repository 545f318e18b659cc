package f6;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts the payment relay through an activity result launcher the screen registered (a).
 */
public final class r {
    public final ActivityResultLauncher<Object> a;

    public r(ActivityResultLauncher<Object> launcher) {
        this.a = launcher;
    }

    /** Starts the relay with its arguments. */
    public void start(Object args) {
        a.launch(args);
    }
}
