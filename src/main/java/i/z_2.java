package i;

import android.content.Context;

import compat.AppDialog;

/**
 * The base of the app's loader dialogs (i.e_2): what the load and error callbacks dismiss.
 */
public class z_2 extends AppDialog {
    public z_2(Context context) {
        super(context);
    }
}
