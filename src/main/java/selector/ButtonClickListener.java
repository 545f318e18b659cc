/*
 * Sends a click on a saved-payment-methods button to the SelectorContract held as the host's
 * payload. kind is fixed when the listener is built and picks the call: 0 manages the methods, 1
 * adds one.
 */
package selector;

import android.view.View;

import app.sdk.SdkHost;

/** The buttons of the saved payment methods block: kind 0 manage, 1 add (the host's contract acts). */
public final class ButtonClickListener implements View.OnClickListener {
    public final SdkHost host;
    public final int kind;

    public ButtonClickListener(SdkHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast needs the host's payload to implement SelectorContract.
        SelectorContract contract = (SelectorContract) host.payload;
        switch (kind) {
            case 0:
                contract.onManagePaymentMethods();
                return;
            case 1:
                contract.onAddPaymentMethod();
                return;
            default:
                throw new IllegalStateException("No click of kind " + kind);
        }
    }
}
