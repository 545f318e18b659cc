package app.lambdas;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A dialog button's action on a screen, by kind: 25 closes the screen (the password was changed).
 */
public final class ActivityCallbackLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    public ActivityCallbackLambda(int kind, Activity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (kind != 25) {
            throw new IllegalStateException("Unknown ActivityCallbackLambda kind " + kind);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
