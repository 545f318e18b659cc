package app.velvitra

import E2.b_2
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import kotlin.jvm.internal.Lambda

/**
 * Replaces one of the two values of [NetworkingLinkLoginWarmupState]:
 * kind 0 sets the first one, any other kind the second one.
 */
class VelviTraReducer(arity: Int, val kind: Int) :
    Lambda<NetworkingLinkLoginWarmupState>(arity),
    Function2<NetworkingLinkLoginWarmupState, b_2, NetworkingLinkLoginWarmupState> {

    /**
     * Returns a new state and leaves the given one unchanged.
     */
    override fun invoke(state: NetworkingLinkLoginWarmupState, value: b_2): NetworkingLinkLoginWarmupState {
        return when (kind) {
            // Only the first value is passed, so copy keeps the second one as it is.
            0 -> state.copy(value)
            else -> state.copy(state.component1(), value)
        }
    }

    companion object {
        /**
         * Shared instances. Arity 2 matches the two parameters of invoke.
         */
        @JvmField
        val firstReducer: VelviTraReducer = VelviTraReducer(2, 0)

        @JvmField
        val secondReducer: VelviTraReducer = VelviTraReducer(2, 1)
    }
}
