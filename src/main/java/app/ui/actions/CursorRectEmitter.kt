// SuspendLambda and Result.Failure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Passes the cursor rectangle at the mapped selection offset to [pointerSource]. */
internal class CursorRectEmitter(
    val pointerSource: G.g,
    val selection: F0.D_2,
    val textState: J.x0_2,
    val layoutHolder: J.y0_2,
    val offsetMapper: F0.s_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 after pointerSource.a has been called; any other value makes a
     * resume fail.
     */
    var label = 0

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p1 as cc.C_2
        // Each call runs a fresh instance made by create; the scope passed in is not kept.
        return (create(scope, p2 as Continuation<*>) as CursorRectEmitter).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        CursorRectEmitter(pointerSource, selection, textState, layoutHolder, offsetMapper, completion as Continuation<Any?>)

    override fun invokeSuspend(boxed: Result<Any?>): Any? { val o = boxed.value
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        when (label) {
            0 -> {
                if (o is Result.Failure) throw o.exception
                val delegate = textState.a
                val layoutResult = layoutHolder.a
                label = 1
                // The selection's b is converted by z0.A_2.c and then mapped by the offset mapper
                // before any layout lookup.
                val selectionOffset = z0.A_2.c(selection.b)
                val mappedOffset = offsetMapper.g(selectionOffset)
                // An offset inside the text uses its own rectangle, an offset at or past the end
                // uses the one before it, and 0 reaches the fallback only when the text is empty;
                // with length 5, offset 2 uses b(2) and offset 5 uses b(4).
                val cursorRect =
                    if (mappedOffset < layoutResult.a.a.q.length) {
                        layoutResult.b(mappedOffset)
                    } else {
                        if (mappedOffset != 0) {
                            layoutResult.b(mappedOffset - 1)
                        } else {
                            // Empty text: a one pixel wide rectangle as high as the default text.
                            val defaultSize = J.j0_2.b(delegate.b, delegate.g, delegate.h)
                            d0.d_2(0.0f, 0.0f, 1.0f, defaultSize.toInt().toFloat())
                        }
                    }
                // label was set to 1 before this call, so a suspension here resumes in branch 1,
                // which only rethrows a failure.
                val outcome = pointerSource.a(cursorRect, this)
                if ((if (outcome !== suspended) done else outcome) === suspended) return suspended
            }
            1 -> if (o is Result.Failure) throw o.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return done
    }
}
