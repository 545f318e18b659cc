package app.continuations;

import android.app.Activity;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The failure of a request made from a screen, as (message, code) (ErrorCallbackLambda hands it
 * so); kind 20 (the forgotten password screen) closes the loader and shows the message.
 */
public final class DialogErrorCallback extends Lambda implements Function2 {
    public final LoadingDialog dialog;
    public final int kind;
    public final Activity activity;

    public DialogErrorCallback(LoadingDialog dialog, int kind, Activity activity) {
        super(2);
        this.dialog = dialog;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object exception, Object message) {
        switch (this.kind) {
            case 20:
                dialog.dismiss();
                DialogUtils.showAlert(activity, String.valueOf(exception != null ? exception : message), null,
                        activity.getString(2131886218), null, null, 236);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No error callback of kind " + this.kind);
        }
    }
}
