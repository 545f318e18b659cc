package Jb;

import Hb.d_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda: b makes a fresh copy for one call, and j runs its body.
 */
public abstract class j extends SuspendLambda implements d_2 {
    public j(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract d_2 b(d_2 continuation, Object value);

    public abstract Object j(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
