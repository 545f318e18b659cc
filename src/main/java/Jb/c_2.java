package Jb;

import Hb.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a suspend function: it keeps the function's state between suspensions, and
 * j resumes the function (invokeSuspend).
 */
public abstract class c_2 extends ContinuationImpl implements d_2 {
    public c_2(d_2 completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
