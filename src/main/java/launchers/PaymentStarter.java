package launchers;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts a payment screen through the screen's launcher when it registered one, else from the
 * host activity.
 */
public final class PaymentStarter {
    public final ActivityResultLauncher<Object> launcher;
    public final F8.u_2 host;

    public PaymentStarter(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
        this.host = null;
    }

    public PaymentStarter(F8.u_2 host) {
        this.launcher = null;
        this.host = host;
    }
}
