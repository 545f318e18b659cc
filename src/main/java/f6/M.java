/*
 * Reads a payment or setup confirmation out of the returned activity-result intent through the
 * payment client. It then tells the callback either the confirmed intent's id and status, or an
 * error made from the exception's message. The kind given at construction picks the parser.
 */
package f6;

import android.content.Intent;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.core.exception.StripeException;

/**
 * Reads a confirmation's result out of the activity result: kind 0 a payment intent, any other kind
 * a setup intent.
 */
public final class M {
    public final N_2 stripe;
    public final Intent data;
    public final int kind;

    public M(N_2 stripe, Intent data, Object continuation, int kind) {
        this.stripe = stripe;
        this.data = data;
        this.kind = kind;
    }

    public void read(a_2 callback) {
        // Kind 0 parses a payment intent; any other value, such as 1, takes the setup branch.
        if (kind == 0) {
            stripe.onPaymentResult(data, new ApiResultCallback<PaymentIntentResult>() {
                @Override
                public void onSuccess(PaymentIntentResult result) {
                    // Only the intent's id and status are carried into the result object that the
                    // callback receives.
                    callback.c(new w_2(result.intent.id, result.intent.status));
                }

                @Override
                public void onError(StripeException e) {
                    // Only the exception's message is passed on; the exception itself does not
                    // reach the callback.
                    callback.a(new l6.e_2(e.getMessage()));
                }
            });
        } else {
            stripe.onSetupResult(data, new ApiResultCallback<SetupIntentResult>() {
                @Override
                public void onSuccess(SetupIntentResult result) {
                    callback.c(new G_2(result.intent.id, result.intent.status));
                }

                @Override
                public void onError(StripeException e) {
                    callback.a(new l6.e_2(e.getMessage()));
                }
            });
        }
    }
}
