/*
 * Handles a failed request as a two-argument Kotlin function taking the message and the code. For
 * kind 1 it closes the loading dialog and then shows the message in an alert on the activity.
 */
package app.contacts;

import android.app.Activity;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The failure of a contacts request (message, code), kind 1 on the contacts screen: the loader
 * closes and the message is shown.
 */
public final class ContactsErrorCallback extends Lambda implements Function2 {
    public final LoadingDialog dialog;
    public final Activity activity;
    public final int kind;

    public ContactsErrorCallback(LoadingDialog dialog, Activity activity, int kind) {
        super(2);
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message, Object code) {
        // Only kind 1 is handled. Any other kind is accepted by the constructor but throws when
        // invoked, so a wrong kind shows up only when a request fails.
        switch (this.kind) {
            case 1:
                dialog.dismiss();
                // String.valueOf turns a null message into the text "null" instead of throwing.
                // The code argument is ignored.
                DialogUtils.showAlert(activity, String.valueOf(message), null, activity.getString(2131886218), null, null, 236);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
