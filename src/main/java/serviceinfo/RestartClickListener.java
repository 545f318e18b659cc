package serviceinfo;

import android.content.Context;
import android.content.DialogInterface;

import dialogs.DialogUtils;

/**
 * A dialog button; kind 1 starts the app again (target is the screen's context) so that a
 * changed setting applies everywhere.
 */
public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public RestartClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
                dialog.dismiss();
                DialogUtils.restart((Context) this.target);
                return;
            default:
                throw new IllegalStateException("No restart of kind " + this.kind);
        }
    }
}
