package walletcallbacks;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Saving a payment method failed. Kind 0 and 1 get the payment error form (title or null,
 * message); ClickHelper takes the form errors (message, code). The loader goes and the message is
 * shown; the add screen stays open to try again.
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
    public Unit invoke(Object title, Object message) {
        dialog.dismiss();
        DialogUtils.showAlert(activity, String.valueOf(message), title == null ? null : String.valueOf(title),
                activity.getString(android.R.string.ok), null, null, 0);
        return Unit.INSTANCE;
    }
}
