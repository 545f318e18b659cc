package lambdas;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A failed request (message, code) behind a progress dialog: kind 4 (the booking change was
 * refused) closes the dialog and shows the message; the screen stays for another choice.
 */
public final class CallbackLambda extends Lambda implements Function2 {
    public final Dialog dialog;
    public final int kind;
    public final Activity activity;

    public CallbackLambda(Dialog dialog, int kind, Activity activity) {
        super(2);
        this.dialog = dialog;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object message, Object code) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown CallbackLambda kind " + kind);
        }
        dialog.dismiss();
        DialogUtils.showDialog(activity, message != null ? message.toString() : "", null, null, null, null);
        return Unit.INSTANCE;
    }
}
