package callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The button of a blocking error dialog: kind 0 closes the screen that could not load. */
public final class ErrorCallback extends Lambda implements Function0 {
    public final Activity activity;
    public final int kind;

    public ErrorCallback(Activity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown ErrorCallback kind " + kind);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
