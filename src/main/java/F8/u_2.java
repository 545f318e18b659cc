package F8;

import android.app.Activity;

/**
 * What starts the payment screens: the activity they are started from.
 */
public class u_2 {
    public final Activity activity;

    public u_2(Activity activity) {
        this.activity = activity;
    }
}
