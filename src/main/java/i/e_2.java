package i;

import android.content.Context;

/**
 * A dialog the app shows while work runs (its loaders, dialogs.LoadingDialog, are e_2s); the
 * callbacks that finish the work dismiss it.
 */
public class e_2 extends z_2 {
    public e_2(Context context) {
        super(context);
    }
}
