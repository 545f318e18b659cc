package callbacks;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A failed request (message, code) behind a loader: kind 3 closes the loader (when there is one)
 * and shows the message.
 */
public final class CustomerErrorCallback extends Lambda implements Function2 {
    public final Dialog loading;
    public final Activity activity;
    public final int kind;

    public CustomerErrorCallback(Dialog loading, Activity activity, int kind) {
        super(2);
        this.loading = loading;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown CustomerErrorCallback kind " + kind);
        }
        if (loading != null) {
            loading.dismiss();
        }
        DialogUtils.showToast(activity, message != null ? message.toString() : "");
        return Unit.INSTANCE;
    }
}
