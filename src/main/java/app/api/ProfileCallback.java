package app.api;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The failure callback of a request, chosen by kind, on captured and target: 15 closes the
 * loader (captured) and shows the message on the activity (target). Other screens add their
 * kinds; it takes (message), (message, code) or (message, code, body).
 */
public final class ProfileCallback extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object>, kotlin.jvm.functions.Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object captured;
    public final int kind;
    public final Object target;

    public ProfileCallback(Object captured, int kind, Object target) {
        super(3);
        this.captured = captured;
        this.kind = kind;
        this.target = target;
    }

    public ProfileCallback(int kind, Object target) {
        this(null, kind, target);
    }

    public ProfileCallback(Object target, int kind) {
        this(null, kind, target);
    }

    @Override
    public Object invoke(Object message) {
        return invoke(message, null, null);
    }

    @Override
    public Object invoke(Object message, Object code) {
        return invoke(message, code, null);
    }

    @Override
    public Object invoke(Object message, Object code, Object body) {
        switch (kind) {
            case 15:
                ((Dialog) captured).dismiss();
                DialogUtils.showAlert((Activity) target, String.valueOf(message), null, null, null, null, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
