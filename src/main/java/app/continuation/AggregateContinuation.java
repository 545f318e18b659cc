/*
 * Resumes Aggregator.aggregate. invokeSuspend stores the resumed value, re-enters aggregate with
 * null arguments and this continuation, and returns the suspension marker as is or wraps any other
 * value in a Result.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import KotlinCore.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AggregateContinuation extends ContinuationImpl {
    public final Aggregator owner;
    public int label;
    public Object result;

    public AggregateContinuation(Aggregator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower bits of label unchanged; it runs
        // before the re-entry so the call sees the flag.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.aggregate(null, null, null, null, null, null, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
