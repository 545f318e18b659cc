package input;

import kotlin.jvm.functions.Function1;

/**
 * Runs a callback with a value later, on the handler it is posted to (kind 1: a text).
 */
public final class ActionRunnable implements Runnable {
    public final Function1 callback;
    public final int kind;
    public final Object value;

    public ActionRunnable(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        callback.invoke(value);
    }
}
