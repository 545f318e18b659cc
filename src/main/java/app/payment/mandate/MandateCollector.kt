/*
 * One FlowCollector class serves unrelated pipelines, and the four untyped slots mean something
 * different for each kind, so every branch casts them on each emit and a wrong slot type only
 * fails with ClassCastException at the first emitted value. The else branch takes every kind other
 * than 0, 1 and 2, not just 3. Only kinds 2 and 3 keep state between emissions, and that state
 * lives in objects passed in through the slots, not in the collector.
 */
package app.payment.mandate

import android.content.Context
import app.link.email.EmailLookupState
import app.link.lookup.EmailLookupTask
import app.link.state.SignUpState
import app.ui.util.renderMandateText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Flow collector whose behaviour is selected by [kind]:
 * 0 renders the mandate text, 1 launches collection of an inner flow under a semaphore,
 * 2 restarts the transform for every new value and 3 starts or stops the e-mail lookup.
 */
@Suppress("UNCHECKED_CAST")
class MandateCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a non-null Boolean, and a null value throws here.
                val booleanValue = value as Boolean
                val merchantName = (first as PaymentSession).merchantName()
                val context = second as Context
                // True picks the string resource formatted with the merchant name, and false picks
                // the resource that takes no arguments.
                val string = if (booleanValue) {
                    context.getString(2131887391, merchantName)
                } else {
                    context.getString(2131887390)
                }
                // Every <terms> and </terms> placeholder becomes an opening and a closing anchor
                // tag, so the rendered text carries a link.
                val text = string
                    .replace("<terms>", "<a href=\"https://stripe.com/ach-payments/authorization\">")
                    .replace("</terms>", "</a>")
                // The state is read when each value arrives, so rendering uses its latest value.
                val state = (fourth as O.C0_2).value as MandateUiState
                renderMandateText(third as MandateParams, context, state, text, merchantName)
            }
            1 -> emitFlow(value as Flow<Any?>)
            2 -> {
                // The ObjectRef is shared across emissions, so each value sees the job launched
                // for the value before it.
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                // Cancelling and then joining waits for the previous transform to finish before
                // the next one starts, so two transforms never run at the same time.
                if (job != null) {
                    job.cancel(gc.p_2("Child of the scoped flow was cancelled"))
                    job.join()
                }
                // UNDISPATCHED runs the new block on the current thread until its first
                // suspension, so it starts before emit returns.
                previousJob.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = gc.l_2(
                        third as gc.o_2<Any?, Any?>,
                        fourth as FlowCollector<Any?>,
                        value,
                        null,
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }
            else -> {
                val email = value as String?
                val lookupState = first as EmailLookupState
                // Any lookup still running from an earlier value is cancelled whenever a new value
                // arrives, including null.
                lookupState.job?.cancel(null)
                val onStateChange = third as (SignUpState) -> Unit
                // For a null e-mail the state goes back to InputtingEmail and no new job is
                // stored. For a non-null e-mail a lookup is launched, and its job is kept so the
                // next emission can cancel it.
                if (email != null) {
                    val onLookup = fourth as Function1<Any?, Unit>
                    lookupState.job = (second as CoroutineScope).launch(
                        block = EmailLookupTask(onStateChange, onLookup, email, null)
                            as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    onStateChange(SignUpState.InputtingEmail)
                }
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend fun emitFlow(inner: Flow<Any?>) {
        // A job that is present but no longer active ends collection by throwing its cancellation
        // exception before a permit is taken. A null job skips this check.
        val job = first as Job?
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
        val semaphore = second as Semaphore
        // The acquire suspends while no permits are left, so the permit count caps how many inner
        // flows are launched at once. The semaphore itself is passed into the launched block.
        semaphore.acquire()
        (third as CoroutineScope).launch(
            block = gc.h_2(inner, fourth as gc.C_2<Any?>, semaphore, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
