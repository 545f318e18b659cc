package app.callbacks;

import io.ralbetia.padamvx.SplashActivity;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The splash screen's request failures (message, code[, body]), by kind: 2 (parameters or
 * territories) shows the message and tries again; 3 (the customer) and 4 (the payment data) show
 * it and go on to the next screen without that data.
 */
public final class FallbackHandler extends Lambda<Object> implements Qb.e_2, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final SplashActivity activity;

    public FallbackHandler(int kind, SplashActivity activity) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object message, Object code, Object body) {
        return C(message, code);
    }

    @Override
    public Object C(Object message, Object code) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        String text = String.valueOf(message);
        String ok = activity.getString(2131886218);
        switch (kind) {
            case 2:
                DialogUtils.showDialog(activity, text, null, ok, null, () -> {
                    activity.recreate();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 3:
            case 4:
                DialogUtils.showDialog(activity, text, null, ok, null, () -> {
                    activity.parametersFetched = true;
                    SplashActivity.checkConsentAndNavigate(activity);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
