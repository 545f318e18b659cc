/*
 * Handles the backend's answer to a request for a phone validation code, as a Kotlin callback of
 * one, two or three arguments. The one- and two-argument invoke pass on to the three-argument one,
 * which dismisses the loading dialog and then acts on kind: kind 1 shows the success message in an
 * alert, kind 2 shows the failure message. Any other kind throws IllegalStateException.
 */
package verification;

import android.app.Activity;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to a request for a phone validation code, kind choosing the side: 1 the code was
 * sent (the backend's message is shown), 2 the request failed (its message is shown). Both close
 * the loader first.
 */
public final class CodeCallback extends Lambda implements Function1, Function2, Function3 {
    public final LoadingDialog dialog;
    public final Activity activity;
    public final int kind;

    public CodeCallback(LoadingDialog dialog, Activity activity, int kind) {
        // The Lambda arity is 1, though the invoke methods take up to three arguments.
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object answer) {
        return invoke(answer, null, null);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return invoke(first, second, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        this.dialog.dismiss();
        switch (this.kind) {
            case 1: {
                // A JSON answer is shown through its "message" field, which optString gives as
                // empty when absent; any other answer is shown as it is.
                Object message = first instanceof org.json.JSONObject ? ((org.json.JSONObject) first).optString("message") : first;
                DialogUtils.showAlert(activity, String.valueOf(message), null, activity.getString(2131886218), null, null, 236);
                return Unit.INSTANCE;
            }
            case 2:
                // When the first argument is a Throwable the message is taken from the second one;
                // otherwise the first argument is the message, and a null one reads "null".
                DialogUtils.showAlert(activity, String.valueOf(first instanceof Throwable ? second : first), null,
                        activity.getString(2131886218), null, null, 236);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
