package customers;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts the customer authentication screen through the authenticator's launcher when there is
 * one, else from the host activity.
 */
public final class CustomerStarter {
    public final ActivityResultLauncher<Object> launcher;
    public final F8.u_2 host;

    public CustomerStarter(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
        this.host = null;
    }

    public CustomerStarter(F8.u_2 host) {
        this.launcher = null;
        this.host = host;
    }
}
