// Stand-in for the payment SDK's bank-link success screen state (the SDK is not served here).
package com.stripe.android.financialconnections.features.success;

/**
 * State of the success screen: b() is the completion of the session.
 */
public final class SuccessState {
    public final E2.b_2 completeSession;

    public SuccessState(E2.b_2 completeSession) {
        this.completeSession = completeSession;
    }

    public E2.b_2 b() {
        return completeSession;
    }
}
