package app.home;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success of a request whose answer needs nothing more than closing its loader.
 */
public final class DialogSuccessCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Dialog dialog;
    public final int kind;

    public DialogSuccessCallback(Dialog dialog, int kind) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
