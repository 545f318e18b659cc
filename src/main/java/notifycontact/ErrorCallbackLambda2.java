/*
 * Handles a failed notify-contact save by closing the loading dialog and showing the error in an
 * alert with a single OK button.
 */
package notifycontact;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;
import io.ralbetia.padamvx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Saving the notify contact failed (message, code): kind 0 (create) and 1 (update) close the
 * loader and show the message; the form stays open.
 */
public final class ErrorCallbackLambda2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Dialog loader;
    public final Activity activity;
    public final int kind;

    public ErrorCallbackLambda2(Dialog loader, Activity activity, int kind) {
        super(2);
        this.loader = loader;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        // Kinds 0 and 1 share one path; any other kind throws IllegalStateException when the
        // callback runs, not when it is built.
        switch (kind) {
            case 0:
            case 1:
                // The loader is closed before the alert opens; String.valueOf shows a null message
                // as the text "null".
                loader.dismiss();
                DialogUtils.showAlert(activity, String.valueOf(message), null, activity.getString(R.string.action_ok), null, null, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
