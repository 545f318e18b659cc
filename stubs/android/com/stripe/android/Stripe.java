// Stand-in for the Stripe Android SDK's Stripe client (the SDK is not served here): no card network
// is reachable, so every confirmation is declined unless a test's own call approves them; a card
// number or IBAN too short to be one is refused, as the provider does.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;

import app.session.ServiceLocator;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirms payment and setup intents. As the real client does, a confirmation ends in the
 * activity's onActivityResult with request code 50000 (payment) or 50001 (setup); the result is
 * then read with onPaymentResult / onSetupResult.
 */
public class Stripe {
    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final int SETUP_REQUEST_CODE = 50001;
    static final String EXTRA_CLIENT_SECRET = "stripe_client_secret";
    static final String EXTRA_SUCCEEDED = "stripe_succeeded";
    static final String EXTRA_ERROR = "stripe_error";

    private static boolean approve;

    public final Context context;
    public final String publishableKey;
    public final String stripeAccountId;

    public Stripe(Context context, String publishableKey, String stripeAccountId) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    /** Tests only: whether later confirmations succeed (declined by default). */
    public static void setTestOutcome(boolean succeed) {
        approve = succeed;
    }

    /** Whether confirmations succeed now (set only by a test's own call). */
    public static boolean approves() {
        return approve;
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        deliver(activity, PAYMENT_REQUEST_CODE, params.clientSecret, null);
    }

    public void confirmSetupIntent(Activity activity, ConfirmSetupIntentParams params) {
        PaymentMethodCreateParams method = params.paymentMethodCreateParams;
        String refusal = refusal(method);
        if (refusal != null || method == null || !approve) {
            deliver(activity, SETUP_REQUEST_CODE, params.clientSecret, refusal);
            return;
        }
        // The method to save (a card's brand, last four digits and expiry, or a SEPA mandate's IBAN): the payment
        // provider's side (the backend stand-in, at the app's server) keeps it with the setup intent.
        new Thread(() -> {
            try {
                JSONObject given = new JSONObject().put("type", method.type.code);
                if (method.sepaDebit != null) {
                    given.put("iban", method.sepaDebit.iban);
                } else if (method.card != null) {
                    String number = method.card.number.replaceAll("\\D", "");
                    int year = method.card.expiryYear;
                    given.put("brand", brandOf(number)).put("last4", number.substring(number.length() - 4))
                            .put("exp_month", method.card.expiryMonth).put("exp_year", year < 100 ? 2000 + year : year);
                }
                HttpURLConnection c = (HttpURLConnection) new URL(ServiceLocator.server.getUrl() + "/stub/stripe/setup-intents/"
                        + idOf(params.clientSecret)).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(given.toString().getBytes(StandardCharsets.UTF_8));
                c.getResponseCode();
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
            deliver(activity, SETUP_REQUEST_CODE, params.clientSecret, null);
        }).start();
    }

    /** The provider's refusal of a card number or IBAN missing or too short to be one, else null. */
    static String refusal(PaymentMethodCreateParams method) {
        if (method != null && method.sepaDebit != null) {
            String iban = method.sepaDebit.iban == null ? "" : method.sepaDebit.iban.replace(" ", "");
            return iban.length() < 15 ? "Your IBAN is incomplete." : null;
        }
        if (method != null && method.card != null) {
            String number = method.card.number == null ? "" : method.card.number.replaceAll("\\D", "");
            return number.length() < 12 ? "Your card number is incomplete." : null;
        }
        return null;
    }

    /** The card network of a number, as the provider names it (visa, mastercard, amex, ...). */
    static String brandOf(String number) {
        if (number.startsWith("4")) return "visa";
        if (number.matches("(5[1-5]|2[2-7]).*")) return "mastercard";
        if (number.matches("3[47].*")) return "amex";
        if (number.matches("(6011|64[4-9]|65).*")) return "discover";
        if (number.matches("35.*")) return "jcb";
        if (number.matches("3[0689].*")) return "diners";
        if (number.matches("62.*")) return "unionpay";
        return "unknown";
    }

    public boolean isPaymentResult(int requestCode, Intent data) {
        return requestCode == PAYMENT_REQUEST_CODE && data != null;
    }

    public boolean isSetupResult(int requestCode, Intent data) {
        return requestCode == SETUP_REQUEST_CODE && data != null;
    }

    public void onPaymentResult(Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        String secret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        if (data.getBooleanExtra(EXTRA_SUCCEEDED, false)) {
            callback.onSuccess(new PaymentIntentResult(new PaymentIntent(idOf(secret), secret, "succeeded")));
        } else {
            callback.onError(new StripeException("Your card was declined."));
        }
    }

    public void onSetupResult(Intent data, ApiResultCallback<SetupIntentResult> callback) {
        String secret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        if (data.getBooleanExtra(EXTRA_SUCCEEDED, false)) {
            callback.onSuccess(new SetupIntentResult(new SetupIntent(idOf(secret), secret, "succeeded")));
        } else {
            callback.onError(new StripeException(data.hasExtra(EXTRA_ERROR) ? data.getStringExtra(EXTRA_ERROR) : "Your card was declined."));
        }
    }

    /** The intent id is the client secret up to "_secret_". */
    static String idOf(String clientSecret) {
        if (clientSecret == null) {
            return null;
        }
        int end = clientSecret.indexOf("_secret_");
        return end >= 0 ? clientSecret.substring(0, end) : clientSecret;
    }

    /** The confirmation's result, as the client hands it to onActivityResult; error, when given, refuses it with that message. */
    private static void deliver(Activity activity, int requestCode, String clientSecret, String error) {
        Intent data = new Intent();
        data.putExtra(EXTRA_CLIENT_SECRET, clientSecret);
        data.putExtra(EXTRA_SUCCEEDED, approve && error == null);
        if (error != null) {
            data.putExtra(EXTRA_ERROR, error);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
