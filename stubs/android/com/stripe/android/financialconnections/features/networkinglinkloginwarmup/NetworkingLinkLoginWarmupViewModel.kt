// Stand-in for the payment SDK's link-login warm-up view model (the SDK is not served here).
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The warm-up screen's view model: continuing is recorded (there is no bank-link service here to
 * go on with); clickable texts are recorded as the URIs opened.
 */
class NetworkingLinkLoginWarmupViewModel(initialState: NetworkingLinkLoginWarmupState) :
    MavericksViewModel<NetworkingLinkLoginWarmupState>(initialState) {
    val openedUris = mutableListOf<String>()

    var continued = false
        private set

    fun onContinueClick(): Job = viewModelScope.launch {
        continued = true
    }

    fun onClickableTextClick(uri: String) {
        openedUris.add(uri)
    }
}
