/*
 * Handles a failed request by closing the loading dialog and showing the failure message in an
 * alert with one OK button. Only kind 5 is handled.
 */
package holders;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure of a screen's request (message, code); kind 5 (the change-booking search): the loader
 * closes and the message is shown in an alert.
 */
public final class ActivityCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Dialog loader;
    public final int kind;
    public final Activity activity;

    public ActivityCallback(Dialog loader, int kind, Activity activity) {
        super(2);
        this.loader = loader;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object message, Object code) {
        switch (kind) {
            case 5:
                loader.dismiss();
                // The message is turned into text with String.valueOf, so a null message shows as
                // "null".
                DialogUtils.showAlert(activity, String.valueOf(message), null,
                        activity.getString(io.ralbetia.padamvx.R.string.action_ok), null, null, 0);
                return Unit.INSTANCE;
            // Any other kind throws IllegalStateException without dismissing the loader.
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
