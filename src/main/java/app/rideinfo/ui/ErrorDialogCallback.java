package app.rideinfo.ui;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The failure of a request of the ride screens, chosen by kind: 2 closes the loader and shows the
 * message on the activity. Other screens add their kinds.
 */
public final class ErrorDialogCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Dialog dialog;
    public final Activity activity;
    public final int kind;

    public ErrorDialogCallback(Dialog dialog, Activity activity, int kind) {
        super(2);
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error, Object message) {
        switch (kind) {
            case 2:
                dialog.dismiss();
                DialogUtils.showAlert(activity, String.valueOf(message != null ? message : error), null, null, null, null, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
