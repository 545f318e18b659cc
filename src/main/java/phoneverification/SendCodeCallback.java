package phoneverification;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;
import io.ralbetia.padamvx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Sending the phone validation code failed (message, code); kind 0 (edit phone screen): the
 * loader closes and the message is shown, the number stays editable.
 */
public final class SendCodeCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Dialog loader;
    public final Activity activity;
    public final int kind;

    public SendCodeCallback(Dialog loader, Activity activity, int kind) {
        super(2);
        this.loader = loader;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        switch (kind) {
            case 0:
                loader.dismiss();
                DialogUtils.showAlert(activity, String.valueOf(message), null, activity.getString(R.string.action_ok), null, null, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
