package gc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * One run of a transformLatest transform ([o_2]) for one value, launched by the collector.
 * [continuation] is the caller's, unused: the run gets its own coroutine when launched.
 */
class l_2<T, R>(
    private val flow: o_2<T, R>,
    private val collector: FlowCollector<R>,
    private val value: T,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}
