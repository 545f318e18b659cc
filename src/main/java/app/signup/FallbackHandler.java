package app.signup;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The failure (message, code) of a request of the missing information screen: the loader closes
 * and the message is shown; the screen stays so the user can try again. Kinds: 3 the phone number
 * change, 4 loading the customer again, 5 the customer's update.
 */
public final class FallbackHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final LoadingDialog dialog;
    public final MissingMandatoryInfoActivity activity;
    public final int kind;

    public FallbackHandler(LoadingDialog dialog, MissingMandatoryInfoActivity activity, int kind) {
        super(2);
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        switch (kind) {
            case 3:
            case 4:
            case 5:
                dialog.dismiss();
                DialogUtils.showAlert(activity, String.valueOf(message), null,
                        activity.getString(R.string.action_ok), null, null, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
