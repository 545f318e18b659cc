package kc;

import kotlin.coroutines.CoroutineContext;

/**
 * A select running in a coroutine: q is the context of the coroutine that waits on it.
 */
public class e_2<R> implements f_2<R> {
    public final CoroutineContext q;

    public e_2(CoroutineContext context) {
        this.q = context;
    }
}
