/*
 * One-shot bridge between a suspending call and its delegate continuation, coordinated through one
 * atomically updated result field. If resumeWith runs before getOrThrow, the value is stored and
 * getOrThrow returns it, or rethrows a Failure's exception. If getOrThrow runs first, it marks the
 * state COROUTINE_SUSPENDED and returns that marker. A later resumeWith then moves the state to
 * RESUMED and forwards the value to the delegate. Any further resume throws "Already resumed".
 */
package app.coroutine;

import kotlin.Result.Failure;
import app.frames.StackFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, StackFrame {
    /**
     * Compare-and-set on the volatile result field lets resumeWith and getOrThrow race from
     * different threads without locks.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    /**
     * The initial state is normally UNDECIDED; the compare-and-set transitions below only start
     * from UNDECIDED or COROUTINE_SUSPENDED.
     */
    public SafeContinuation(Continuation delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public final Object getOrThrow() {
        Object suspended;
        Object returnState = this.result;
        CoroutineSingletons returnState2 = CoroutineSingletons.UNDECIDED;
        if (returnState == returnState2) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
            do {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Winning this swap means no result has arrived yet, so the caller suspends and
                // resumeWith will forward the result later.
                if (atomicReferenceFieldUpdater.compareAndSet(this, returnState2, coroutineSingletons)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (atomicReferenceFieldUpdater.get(this) == returnState2);
            // The swap failed because resumeWith stored a value in the meantime, so that value is
            // read back here.
            suspended = this.result;
        } else {
            suspended = returnState;
        }
        // The result was already passed to the delegate, so the caller must still report
        // suspension.
        if (suspended == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored Failure is rethrown unchecked, so a checked exception propagates unchanged.
        if (suspended instanceof Failure) {
            throw SafeContinuation.<RuntimeException>sneakyThrow(((Failure) suspended).exception);
        }
        return suspended;
    }

    @Override // app.frames.StackFrame
    public final StackFrame getCallerFrame() {
        // Returns the delegate as the caller frame only when it is a StackFrame; otherwise it
        // returns null.
        Continuation continuation = this.delegate;
        if (!(continuation instanceof StackFrame)) {
            continuation = null;
        }
        return (StackFrame) continuation;
    }

    @Override // app.coroutine.Continuation
    public final Context2 getContext() {
        return this.delegate.getContext();
    }

    @Override // app.coroutine.Continuation
    public final void resumeWith(Object result) {
        CoroutineSingletons coroutineSingletons;
        // The outer loop re-reads the state when a swap loses a race, then takes whichever branch
        // the new state calls for.
        while (true) {
            Object returnState = this.result;
            CoroutineSingletons returnState2 = CoroutineSingletons.UNDECIDED;
            if (returnState == returnState2) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                do {
                    // Storing the result while UNDECIDED hands it to a getOrThrow that has not run
                    // yet.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, returnState2, result)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == returnState2);
            } else {
                CoroutineSingletons returnState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (returnState != returnState3) {
                    // Thrown when the state already holds a result or is RESUMED, so each
                    // continuation accepts one resume only.
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = RESULT_UPDATER;
                do {
                    coroutineSingletons = CoroutineSingletons.RESUMED;
                    if (atomicReferenceFieldUpdater2.compareAndSet(this, returnState3, coroutineSingletons)) {
                        // The delegate is resumed only after the state becomes RESUMED, so at most
                        // one call can forward a result.
                        this.delegate.resumeWith(result);
                        return;
                    }
                } while (atomicReferenceFieldUpdater2.get(this) == returnState3);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a stored throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
