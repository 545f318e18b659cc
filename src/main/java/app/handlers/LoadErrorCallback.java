package app.handlers;

import android.content.Context;

import app.account.AccountFragment;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The error callback of a load (message, status[, body]), kind choosing what follows: 9 closes the
 * account screen's loader and shows the message.
 */
public final class LoadErrorCallback extends Lambda implements Function2, Function3 {
    public final LoadingDialog loader;
    public final int kind;
    public final Object target;

    public LoadErrorCallback(LoadingDialog loader, int kind, Object target) {
        super(3);
        this.loader = loader;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object message, Object status) {
        return invoke(message, status, null);
    }

    @Override
    public final Object invoke(Object message, Object status, Object body) {
        switch (this.kind) {
            case 9: {
                this.loader.dismiss();
                Context context = ((AccountFragment) this.target).getContext();
                // Nothing is shown once the screen has left its activity.
                if (context != null) {
                    DialogUtils.showAlert(context, String.valueOf(message), null, context.getString(2131886218), null, null, 236);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No error callback of kind " + this.kind);
        }
    }
}
