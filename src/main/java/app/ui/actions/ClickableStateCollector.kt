// SuspendLambda and Result.Failure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Pointer input block that runs the tap and press detection with [ClickableStateUpdater] as press handler. */
internal class ClickableStateCollector(
    val scope: cc.C_2,
    val valueHolder: O.U_2,
    val session: B.l_2,
    val overlay: O.C0_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once the cc.D_2.h call has been started; any other value makes
     * a resume fail.
     */
    var label = 0
    /**
     * Holds the value given to create; the first run reads it as the pointer scope.
     */
    var result: Any? = null

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val touch = p1 as o0.z_2
        // Each call builds a fresh instance through create, so captured fields are shared while
        // label and result start over.
        return (create(touch, p2 as Continuation<*>) as ClickableStateCollector).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val collector = ClickableStateCollector(scope, valueHolder, session, overlay, completion as Continuation<Any?>)
        collector.result = value
        return collector
    }

    override fun invokeSuspend(boxed: Result<Any?>): Any? { val o = boxed.value
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        when (label) {
            0 -> {
                if (o is Result.Failure) throw o.exception
                val pointerScope = result as o0.z_2
                // The press handler runs in mode 0 with the scope as receiver and the session as
                // target; the tap handler is built from the overlay.
                val onPress = ClickableStateUpdater(scope, valueHolder, session, null, 0)
                val onTap = A.E0_2(overlay, 5)
                // label is set before the call so that, if the call suspends, the resume goes to
                // branch 1.
                label = 1
                val defaultPress = A.k1_2.a_3
                val pressScope = A.k0_2(pointerScope)
                val outcome = cc.D_2.h(A.U0_2(pointerScope, onPress, onTap, pressScope, null), this)
                // COROUTINE_SUSPENDED is returned only when the call suspended; any other outcome
                // ends the run with Unit.
                if ((if (outcome !== suspended) done else outcome) === suspended) return suspended
            }
            // On resume only a failure matters: it is rethrown, otherwise the run ends with Unit.
            1 -> if (o is Result.Failure) throw o.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return done
    }
}
