package cc;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A job that runs until it completes or is cancelled: f cancels it with a cause, Z registers a
 * handler told the cause (null when it completed normally).
 */
public class n0_2 {
    private final List<Function1> handlers = new ArrayList<>();
    private boolean done;
    private Throwable cause;

    public synchronized boolean f(Throwable cancellation) {
        if (done) {
            return false;
        }
        finish(cancellation);
        return true;
    }

    /** Registers handler; when the job already ended and invokeImmediately is set, it runs now. */
    public void Z(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        boolean runNow;
        synchronized (this) {
            runNow = done;
            if (!done) {
                handlers.add(handler);
            }
        }
        if (runNow && invokeImmediately) {
            handler.invoke(cause);
        }
    }

    private void finish(Throwable cause) {
        List<Function1> toTell;
        synchronized (this) {
            done = true;
            this.cause = cause;
            toTell = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1 handler : toTell) {
            handler.invoke(cause);
        }
    }
}
