package cc;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts coroutines.
 */
public final class D_2 {
    /** Starts block in the scope at once and gives its job. */
    public static Job v(C_2 scope, Object context, int start, Qb.e_2 block, int defaults) {
        return BuildersKt.launch(scope.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
