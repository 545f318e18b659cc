/*
 * Resumes Resolver.refresh. The resumed value goes into result, label gets its sign bit set, and
 * refresh runs again with four null arguments and this continuation.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import KotlinCore.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshContinuation extends ContinuationImpl {
    public final Resolver owner;
    public int label;
    public Object result;

    public RefreshContinuation(Resolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.refresh(null, null, null, null, this);
        // A suspension marker is returned as is; a finished value comes back wrapped in Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
