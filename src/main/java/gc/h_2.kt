package gc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Semaphore

/**
 * Collects one inner flow of a merge into the merge's collector, then gives back the permit taken
 * for it, so another inner flow may start. [continuation] is the caller's, unused.
 */
class h_2<T>(
    private val inner: Flow<T>,
    private val collector: C_2<T>,
    private val semaphore: Semaphore,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            inner.collect(collector)
        } finally {
            semaphore.release()
        }
    }
}
