package walletcallbacks;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Saving a payment method failed (message, code: the backend's refusal or the payment client's
 * setup error). The loader goes and the message is shown; the add screen stays open to try again.
 */
public final class WalletErrorCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final Dialog dialog;
    public final Activity activity;
    public final int kind;

    public WalletErrorCallback(Dialog dialog, Activity activity, int kind) {
        super(2);
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object message, Object code) {
        dialog.dismiss();
        DialogUtils.showAlert(activity, String.valueOf(message), null, activity.getString(android.R.string.ok), null, null, 0);
        return Unit.INSTANCE;
    }
}
