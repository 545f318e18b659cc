package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards collected values to [downstream]: kind 1 only while [state] holds a value (a null
 * state drops the value), any other kind every value.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val state: O.C0_2,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 1 || state.value != null) {
            downstream.emit(value)
        }
    }
}
