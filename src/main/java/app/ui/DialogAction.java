package app.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A dialog button's action, by kind: 4 closes the screen behind the dialog (activity), as when
 * its data could not be loaded.
 */
public final class DialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind != 4) {
            throw new IllegalStateException("No dialog action of kind " + kind);
        }
        ((Activity) target).finish();
        return Unit.INSTANCE;
    }
}
