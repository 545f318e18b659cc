package walletcallbacks;

import android.app.Activity;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A payment method was saved to the wallet (kind 0: from an add screen): the loader goes and the
 * add screen closes, back to the wallet.
 */
public final class WalletSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Dialog dialog;
    public final Activity activity;
    public final int kind;

    public WalletSuccessCallback(Dialog dialog, Activity activity, int kind) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object saved) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
