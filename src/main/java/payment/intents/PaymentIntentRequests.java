/*
 * Asks the backend over POST to create Stripe payment intents and setup intents.
 * createPaymentIntent builds a parameter map and passes it to ComposeUtils.sendRequest with the
 * builder from ServiceLocator.instance. It wraps success in a ResponseParser and errors in a
 * CallbackAdapter. createSetupIntent sends no parameters and parses success with
 * StripeResponseHandler case 0, which hands the client_secret string to the callback.
 */
package payment.intents;

import app.api.CallbackAdapter;
import app.api.parse.HttpMethod;
import app.api.parse.ResponseParser;
import app.model.PaymentMethodType;
import app.session.ServiceLocator;
import app.ui.util2.ComposeUtils;

import Qb.e_2;

import callbacks.ExecuteCallback;

import java.util.HashMap;

public final class PaymentIntentRequests {

    /**
     * Only amount is always sent. setup_future_usage and payment_method_id are left out when null.
     * type is set only for SEPA (sepa_debit), CARD (card) and IDEAL (ideal); any other method
     * type, or null, sends no type key.
     */
    public static void createPaymentIntent(int amount, Boolean setupFutureUsage, PaymentMethodType paymentMethodType, Integer paymentMethodId, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 errorCallback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        if(setupFutureUsage != null) {
            params.put("setup_future_usage", setupFutureUsage);
        }
        if(paymentMethodId != null) {
            params.put("payment_method_id", paymentMethodId);
        }
        if(paymentMethodType == PaymentMethodType.SEPA) {
            params.put("type", "sepa_debit");
        }
        else if(paymentMethodType == PaymentMethodType.CARD) {
            params.put("type", "card");
        }
        else if(paymentMethodType == PaymentMethodType.IDEAL) {
            params.put("type", "ideal");
        }
        final String requestPath = "payment/stripe/create-payment-intent";
        ComposeUtils.sendRequest(ServiceLocator.instance.getBuilder(), HttpMethod.POST, requestPath, params, new ResponseParser(29, callback), new CallbackAdapter(errorCallback, 17), 52);
    }

    // Default-argument bridge: when bit 8 of mask is set, paymentMethodId is dropped
    public static void createPaymentIntentDefault(PaymentIntentRequests requests, int amount, PaymentMethodType paymentMethodType, Integer paymentMethodId, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 errorCallback, int mask) {
        // Here the test is mask & 8. For example, mask 8 or 9 drops the id, while mask 0 or 1
        // keeps it.
        Integer methodId = (mask & 8) != 0 ? null : paymentMethodId;
        // requests is not otherwise used. A null value makes getClass() throw NullPointerException
        // before any request is sent.
        requests.getClass();
        // setupFutureUsage is always passed as null from this path, so the key is never sent.
        createPaymentIntent(amount, null, paymentMethodType, methodId, callback, errorCallback);
    }

    public static void createSetupIntent(kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 errorCallback) {
        final String requestPath = "payment/stripe/create-setup-intent";
        // Unlike createPaymentIntent, the error callback is passed on directly here, without a
        // CallbackAdapter.
        ComposeUtils.sendRequest(ServiceLocator.instance.getBuilder(), HttpMethod.POST, requestPath, null, new StripeResponseHandler(0, callback), errorCallback, 60);
    }
}
