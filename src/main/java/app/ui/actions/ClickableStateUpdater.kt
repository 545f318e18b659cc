// SuspendLambda and Result.Failure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Press handler. Mode 0 launches the press interaction updates around the release,
 * mode 1 holds the "clickable" annotation under the press until it is released.
 */
internal class ClickableStateUpdater(
    val receiver: Any?,
    val valueHolder: O.U_2,
    val target: Any?,
    completion: Continuation<Any?>?,
    val resumeMode: Int,
) : SuspendLambda(3, completion),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 after pressScope.b has been called; any other value makes a
     * resume fail.
     */
    var label = 0
    /**
     * source and timestamp are set only by invoke, before the first run; a run with source still
     * null fails at the non-null assertion.
     */
    var source: A.k0_2? = null
    var timestamp: Long = 0

    override fun invokeSuspend(boxed: Result<Any?>): Any? { val result = boxed.value
        val suspended = COROUTINE_SUSPENDED
        return when (resumeMode) {
            // Mode 0 brackets the wait on pressScope.b: first J.n0_2 with the value holder,
            // timestamp and session goes to cc.D_2.v, then after b finishes its Boolean goes to
            // J.o0_2 the same way.
            0 -> {
                var outcome = result
                val scope = receiver as cc.C_2
                when (label) {
                    0 -> {
                        if (outcome is Result.Failure) throw outcome.exception
                        val pressScope = source
                        val offset = timestamp
                        cc.D_2.v(scope, null, 0, J.n0_2(valueHolder, offset, target as B.l_2, null), 3)
                        label = 1
                        // If b suspends, the resumed value reaches outcome through branch 1 and
                        // must still be a Boolean at the cast below.
                        outcome = pressScope!!.b(this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> if (outcome is Result.Failure) throw outcome.exception
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val booleanValue = outcome as Boolean
                cc.D_2.v(scope, null, 0, J.o0_2(target as B.l_2, null, valueHolder, booleanValue), 3)
                Unit
            }
            else -> {
                val annotationHolder = target as O.U_2
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throw result.exception
                        val pressScope = source
                        val offset = timestamp
                        // Mode 1 looks up the first "clickable" annotation in the zero-width range
                        // at position l(timestamp) of the receiver; an empty value holder or no
                        // annotation leaves the holder null.
                        val value = valueHolder.value as z0.z_2?
                        val annotation =
                            if (value != null) {
                                val position = value.l(offset)
                                (receiver as z0.e_2).b("clickable", position, position).firstOrNull() as z0.d_2?
                            } else {
                                null
                            }
                        annotationHolder.value = annotation?.a as String?
                        label = 1
                        // The annotation stays in the holder for as long as b is pending.
                        if (pressScope!!.b(this) === suspended) return suspended
                    }
                    1 -> if (result is Result.Failure) throw result.exception
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after b returns, directly or on resume, and clears the annotation set
                // above.
                annotationHolder.value = null
                Unit
            }
        }
    }

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Each call builds a fresh instance with the same constructor values, then stores the
        // press scope and offset.a before running it.
        val pressScope = p1 as A.k0_2
        val offset = p2 as d0.c_2
        val packedOffset = offset.a
        val completion = p3 as Continuation<Any?>
        val updater = ClickableStateUpdater(receiver, valueHolder, target, completion, resumeMode)
        updater.source = pressScope
        updater.timestamp = packedOffset
        return updater.invokeSuspend(Result.success(Unit))
    }
}
