package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds the coroutine scope a composition remembers; cancelling it ends the coroutines launched
 * in it.
 */
public class ScopeCanceller {
    public final CoroutineScope coroutineScope;

    public ScopeCanceller(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    public void cancel() {
        CoroutineScopeKt.cancel(coroutineScope, null);
    }
}
