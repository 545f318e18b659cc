package A;

import android.app.Activity;
import android.app.Dialog;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback chosen by kind, on captured and target: 18 is the failure (message, code) of the
 * account deletion: the loader (captured) goes and the message shows on the activity (target); 8
 * is a lazy layout's measure (scope, constraints) by its policy (target) with its items' factory.
 * Other screens add their kinds.
 */
public final class N_2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Object captured;
    public final int kind;
    public final Object target;

    public N_2(Object captured, int kind, Object target) {
        super(2);
        this.captured = captured;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object message, Object code) {
        switch (kind) {
            case 18:
                ((Dialog) captured).dismiss();
                DialogUtils.showAlert((Activity) target, String.valueOf(message), null, null, null, null, 0);
                return Unit.INSTANCE;
            case 8:
                // A lazy layout's measure: the layout's policy (target) measures with the items'
                // content factory (captured) at hand.
                return ((Function2) target).invoke(new lazylayout.MeasureScope(message, (F.q_2) captured), code);
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
