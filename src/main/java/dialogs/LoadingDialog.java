package dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import compat.AppDialog;

/**
 * The loader shown while a request runs: a spinner that the user cannot dismiss. The request's
 * success and error callbacks receive it and dismiss it.
 */
public class LoadingDialog extends i.e_2 {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Dismisses the loader when it still shows; a loader already gone stays gone. */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
