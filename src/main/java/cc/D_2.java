package cc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts coroutines.
 */
public final class D_2 {

    /** Starts block in a coroutine scope (e.g. an activity's lifecycle scope) at once and gives its job. */
    public static Job v(kotlinx.coroutines.CoroutineScope scope, Object context, int start, Qb.e_2 block, int defaults) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
    /** Starts block in the scope at once and gives its job. */
    public static Job v(C_2 scope, Object context, int start, Qb.e_2 block, int defaults) {
        return BuildersKt.launch(scope.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Runs block as a coroutine scope of its own and gives its result (coroutineScope). */
    public static Object h(Qb.e_2 block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(block, (Continuation) continuation);
    }
}
