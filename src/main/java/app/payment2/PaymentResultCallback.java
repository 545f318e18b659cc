/*
 * Receives the outcome of a Stripe confirmation launched by StripePaymentHandler and passes it to
 * the callbacks the launching code stored on that handler. Kind 0 serves the paymentSuccess and
 * paymentError pair; any other kind serves setupSuccess and setupError. An error reports the
 * localized message, or the error's string form, and clears both callbacks of the pair. A payment
 * success passes the intent id wrapped in a ResultWrapper, while a setup success posts the id to
 * the backend and lets the response reach the setup callbacks. Clearing after each outcome means
 * every stored callback fires at most once.
 */
package app.payment2;

import app.api.parse.HttpMethod;
import app.api.parse.ResponseParser;

import app.payment.model.ResultWrapper;

import app.session.ServiceLocator;

import app.ui.util2.ComposeUtils;

import f6.G_2;
import f6.w_2;

import payment.intents.PaymentIntentRequests;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultCallback implements f6.a_2 {
    public final int kind;
    public final StripePaymentHandler session;

    public PaymentResultCallback(StripePaymentHandler session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void a(l6.e_2 error) {
        switch (kind) {
            case 0:
                StripePaymentHandler handler = this.session;
                Function2 errorCallback = handler.paymentError;

                if (errorCallback != null) {
                    String message = error.getLocalizedMessage();
                    // An error without a message reports the error's description instead.
                    if (message == null) {
                        message = String.valueOf(error);
                    }
                    // The payment error callback takes null first and the message second.
                    errorCallback.invoke(null, message);
                    handler.paymentError = null;
                }

                handler.paymentSuccess = null;
                return;
            default:
                handler = this.session;
                errorCallback = handler.setupError;

                if (errorCallback != null) {
                    String message = error.getLocalizedMessage();
                    if (message == null) {
                        message = String.valueOf(error);
                    }
                    // The setup error callback takes the message first and the error's hash code
                    // second, the reverse of the payment callback's layout.
                    errorCallback.invoke(message, error.hashCode());
                    handler.setupError = null;
                }

                handler.setupSuccess = null;
        }
    }

    @Override
    public void c(n6.h_2 result) {
        switch (kind) {
            case 0:
                w_2 paymentResult = (w_2) result;
                Intrinsics.checkNotNullParameter(paymentResult, "result");

                String intentId = paymentResult.s.q;
                // Throws if the confirmed intent carries no id, before any callback runs.
                Intrinsics.checkNotNull(intentId);

                StripePaymentHandler handler = this.session;
                Function1 successCallback = handler.paymentSuccess;

                if (successCallback != null) {
                    successCallback.invoke(new ResultWrapper(intentId));
                }

                handler.paymentSuccess = null;
                handler.paymentError = null;
                return;
            default:
                G_2 setupResult = (G_2) result;
                Intrinsics.checkNotNullParameter(setupResult, "result");

                intentId = setupResult.s.q;
                Intrinsics.checkNotNull(intentId);

                ServiceLocator instance = ServiceLocator.instance;
                PaymentIntentRequests feature = ServiceLocator.getFeature();

                handler = this.session;
                Function1 success;
                success = handler.setupSuccess;
                // Both setup callbacks must still be set; a setup result arriving after they were
                // cleared throws here.
                Intrinsics.checkNotNull(success);

                Function2 failure = handler.setupError;
                Intrinsics.checkNotNull(failure);

                feature.getClass();

                // The confirmed setup intent is then reported to the backend
                java.util.HashMap params = new java.util.HashMap();
                params.put("setup_intent_id", intentId);

                ComposeUtils.sendRequest(instance.getBuilder(), HttpMethod.POST, "payment/stripe/confirm-setup-intent", params, 
                        new ResponseParser(28, success), failure, 52);

                // Cleared as soon as the request is sent; the request keeps its own references to
                // the callbacks for the response.
                handler.setupSuccess = null;
                handler.setupError = null;
        }
    }
}
