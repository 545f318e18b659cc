package f6;

import android.content.Intent;

/**
 * The payment client's controller: which activity results carry a confirmation's outcome.
 */
public final class Y_2 {
    public final N_2 stripe;

    public Y_2(N_2 stripe) {
        this.stripe = stripe;
    }

    public boolean isPaymentResult(int requestCode, Intent data) {
        return stripe.isPaymentResult(requestCode, data);
    }

    public boolean isSetupResult(int requestCode, Intent data) {
        return stripe.isSetupResult(requestCode, data);
    }
}
