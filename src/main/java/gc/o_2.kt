package gc

import app.payment.mandate.MandateCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that runs [transform] for each value of [flow], cancelling the run for the previous value
 * when a new one comes (kotlinx.coroutines' transformLatest): a kind 2 MandateCollector does it.
 */
class o_2<T, R>(
    private val flow: Flow<T>,
    val transform: suspend FlowCollector<R>.(T) -> Unit,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        coroutineScope {
            flow.collect(MandateCollector(Ref.ObjectRef<Job?>(), this, this@o_2, collector, 2))
        }
    }
}
