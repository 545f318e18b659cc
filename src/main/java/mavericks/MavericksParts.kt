@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package mavericks

import android.os.Bundle
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.restorePersistedMavericksState

/** A state failed to load: the failure as a background value (E2.h_2). */
typealias FailedValue = E2.h_2

/** An event a screen's view model sends out. */
interface ViewModelEvent

/** The answer to an event: whether it is taken up. */
enum class Decision { Yes, No }

/** Restores the persisted part of a state from a saved bundle. */
object StateRestorer {
    @JvmStatic
    fun <S : MavericksState> restore(bundle: Bundle, state: S, validation: Boolean): S =
        restorePersistedMavericksState(bundle, state, validation)
}
