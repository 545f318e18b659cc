/*
 * Holds the Stripe publishable key, an optional account id, the host activity and the pending
 * success and error callbacks, and runs the confirmation, setup and payment-method requests. The
 * lambda classes and confirmCardPayment store a callback pair here and then launch through a fresh
 * launcher from createStripeLauncher. handleActivityResult later routes each result by request
 * code to PaymentResultCallback, which invokes one callback and clears the pair. initialize must
 * run first, because every launch and result step reads context and throws while it is unset.
 * writeToParcel writes no fields, so none of this state travels through a Parcel.
 */
package app.payment2;

import A5.i_2;

import ac.k_2;
import ac.s_2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;

import app.api.CallbackAdapter;
import app.api.parse.HttpMethod;

import app.collections.HashUtils;

import app.format.TextPadder;

import app.model.PaymentMethodType;

import app.payment.model.CardInfo;
import text.LocalizedText;

import app.session.ServiceLocator;

import app.text.StringUtils;

import app.ui.util2.ComposeUtils;

import customer.CustomerHolder;

import cc.L_2;

import f6.M;
import f6.N_2;
import f6.Y_2;
import f6.t_2;
import f6.u_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import payment.intents.PaymentIntentRequests;
import payment.intents.StripeResponseHandler;

import t7.J0_2;
import t7.U0_2;
import t7.a1_2;
import t7.e1_2;
import t7.m_2;
import t7.x0_2;

import java.util.Map;

public final class StripePaymentHandler implements Parcelable {
    /**
     * Set by initialize; read by every launch step, every result step and the SEPA label fallback.
     */
    public ComponentActivity context;
    /**
     * Assigned by PaymentFlowController after construction; initialize calls length on it, so it
     * must be non-null by then.
     */
    public String publishableKey;
    public String accountId;
    public Function1 paymentSuccess;
    public Function1 setupSuccess;
    public Function2 paymentError;
    public Function2 setupError;
    public static final StripePaymentHandlerCreator CREATOR = new StripePaymentHandlerCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    /**
     * An empty key is registered as the literal text null, both in the shared u_2 instance and in
     * the stored preferences; a non-empty key is registered as given. Both branches store a null
     * account id and then run the same i_2 step.
     */
    public final void initialize(ComponentActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        String key = this.publishableKey;
        if (key.length() == 0) {
            u_2.s = new u_2("null", null);
            t_2 store = new t_2(context);
            store.a.edit().putString("key_publishable_key", "null").putString("key_account_id", null).apply();
            new i_2(context, L_2.b).R();
        } else {
            u_2.s = new u_2(key, null);
            t_2 store = new t_2(context);
            store.a.edit().putString("key_publishable_key", key).putString("key_account_id", null).apply();
            new i_2(context, L_2.b).R();
        }
    }

    /** From a fragment: its context is the hosting activity, or wraps it. */
    public final void initialize(Context context) {
        Context base = context;
        // Walks the ContextWrapper chain until it reaches a ComponentActivity; if the chain ends
        // on another kind of context, the cast below throws ClassCastException.
        while (!(base instanceof ComponentActivity) && base instanceof android.content.ContextWrapper) {
            base = ((android.content.ContextWrapper) base).getBaseContext();
        }
        initialize((ComponentActivity) base);
    }

    /**
     * Builds a new launcher on each call from the current key and account id, so changes to them
     * apply to the next launch.
     */
    public final N_2 createStripeLauncher() {
        ComponentActivity activity = this.context;
        if (activity != null) {
            return new N_2(activity, this.publishableKey, this.accountId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Without a card, the parameters come from the secret alone; with one, the card's number,
     * expiry, CVC and name are sent too. The callbacks replace any pending payment pair before the
     * launch.
     */
    public final void confirmCardPayment(String secret, CardInfo cardInfo, Function1 onSuccess, Function2 onError) {
        m_2 params = jd.b_2.c(secret);
        if (cardInfo != null) {
            params = jd.b_2.e(StripePaymentHandler.toCardParams(cardInfo), secret, null, null, 252);
        }

        this.paymentSuccess = onSuccess;
        this.paymentError = onError;

        N_2 stripe = createStripeLauncher();
        ComponentActivity activity = this.context;
        if (activity != null) {
            N_2.a(stripe, activity, params);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /**
     * Requests a SEPA payment intent for the given payment method id. On success,
     * SepaPaymentLambda kind 1 confirms it with these SEPA details, and failures reach the failure
     * callback through the adapter.
     */
    public final void saveSepaPaymentMethod(int paymentMethodId, LocalizedText sepa, Function1 success, Function2 failure) {
        Intrinsics.checkNotNullParameter(sepa, "sepa");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failure, "failure");

        PaymentIntentRequests feature = ServiceLocator.getFeature();
        
        Boolean bool = Boolean.FALSE;
        
        feature.getClass();
        
        SepaPaymentLambda lambda = new SepaPaymentLambda(this, sepa, success, failure, 1);
        CallbackAdapter adapter = new CallbackAdapter(failure, 25);

        PaymentIntentRequests.createPaymentIntent(paymentMethodId, bool, PaymentMethodType.SEPA, null, lambda, adapter);
    }

    /**
     * Builds SEPA debit parameters from the customer's billing email and full name, the IBAN from
     * sepa, and the label stored under the key card_name.
     */
    public final e1_2 toSepaParams(LocalizedText sepa) {
        CustomerHolder holder = ServiceLocator.currentCustomer;
        String email = holder != null ? holder.getEmail() : null;
        holder = ServiceLocator.currentCustomer;
        String firstName = holder != null ? holder.getFirstName() : null;
        holder = ServiceLocator.currentCustomer;
        String lastName = holder != null ? holder.getLastName() : null;

        String fullName = StringUtils.join(firstName, " ", lastName);
        x0_2 billing = new x0_2(null, email, fullName, null);
        a1_2 sepaDebit = new a1_2(sepa.iban);

        // Fall back to a default label when the mandate has no name
        if (s_2.j0(sepa.text)) {
            Context ctx = this.context;
            if (ctx != null) {
                // Writes the string resource into sepa.text, so the caller's object keeps the
                // default label afterwards.
                String text = ctx.getString(2131886488);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                sepa.text = text;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }

        Map userData = HashUtils.singletonMap("card_name", sepa.text);
        return new e1_2(J0_2.SepaDebit, null, null, null, sepaDebit, null, null, null, billing, userData, 106478);
    }

    /**
     * Sends a DELETE to the payment-method path with the id appended; the response goes to
     * onSuccess through StripeResponseHandler, and failures go to onError through the adapter.
     */
    public final void deletePaymentMethod(int paymentMethodId, Function1 onSuccess, Function2 onError) {
        ServiceLocator instance = ServiceLocator.instance;
        PaymentIntentRequests feature = ServiceLocator.getFeature();
        CallbackAdapter adapter = new CallbackAdapter(onError, 23);
        
        feature.getClass();
        
        StripeResponseHandler handler = new StripeResponseHandler(1, onSuccess);
        ComposeUtils.sendRequest(instance.getBuilder(), HttpMethod.DELETE, TextPadder.appendId(paymentMethodId, "payment/stripe/user/payment-method/"), null, handler, adapter, 60);
    }

    /**
     * Requests a payment intent for the given method type and amount; IdealPaymentLambda kind 0
     * then confirms it with parameters from the secret alone.
     */
    public final void createPaymentMethod(int flags, int amount, PaymentMethodType methodType, Function1 onSuccess, Function2 onError) {
        PaymentIntentRequests feature = ServiceLocator.getFeature();
        
        IdealPaymentLambda lambda = new IdealPaymentLambda(this, onSuccess, onError, 0);
        CallbackAdapter adapter = new CallbackAdapter(onError, 26);

        PaymentIntentRequests.createPaymentIntentDefault(feature, flags, methodType, amount, lambda, adapter, 2);
    }

    /**
     * Creates a setup intent, which SepaPaymentLambda kind 0 then confirms with these SEPA
     * details; onError receives creation failures directly.
     */
    public final void payWithSepa(LocalizedText sepa, Function1 onSuccess, Function2 onError) {
        Intrinsics.checkNotNullParameter(sepa, "sepa");
        PaymentIntentRequests feature = ServiceLocator.getFeature();
        
        SepaPaymentLambda lambda = new SepaPaymentLambda(this, sepa, onSuccess, onError, 0);
        
        feature.getClass();
        PaymentIntentRequests.createSetupIntent(lambda, onError);
    }

    /**
     * Each block builds its own launcher and callback, so context must be set even for unrelated
     * request codes. For example, request code 50001 skips the first block and dispatches to
     * PaymentResultCallback kind 1, while a null intent or any other code dispatches nothing.
     */
    public final void handleActivityResult(Intent intent, int requestCode) {
        N_2 stripe = createStripeLauncher();
        PaymentResultCallback callback = new PaymentResultCallback(this, 0);
        if (intent != null) {
            ((Y_2) stripe.b).getClass();
            // Result of a payment confirmation
            if (requestCode == 50000) {
                stripe.c(callback, new M(stripe, intent, null, 0));
            }
        }

        N_2 stripeSetup = createStripeLauncher();
        PaymentResultCallback setupCallback = new PaymentResultCallback(this, 1);
        if (intent != null) {
            ((Y_2) stripeSetup.b).getClass();
            // Result of a setup confirmation
            if (requestCode == 50001) {
                stripeSetup.c(setupCallback, new M(stripeSetup, intent, null, 1));
            }
        }
    }

    /**
     * Posts the payment method id as a boxed Integer under payment_method_id; the response goes to
     * onSuccess through StripeResponseHandler.
     */
    public final void setDefaultPaymentMethod(int paymentMethodId, Function1 onSuccess, Function2 onError) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        PaymentIntentRequests feature = ServiceLocator.getFeature();
        CallbackAdapter adapter = new CallbackAdapter(onError, 28);
        
        feature.getClass();
        
        java.util.HashMap params = new java.util.HashMap();
        params.put("payment_method_id", Integer.valueOf(paymentMethodId));
        
        StripeResponseHandler handler = new StripeResponseHandler(3, onSuccess);
        ComposeUtils.sendRequest(serviceLocator.getBuilder(), HttpMethod.POST, "payment/stripe/user/set-default-payment-method", params, handler, adapter, 52);
    }

    /**
     * Builds card parameters with the customer's email as the only billing detail, and the card
     * name, when present, under the key card_name.
     */
    public static e1_2 toCardParams(CardInfo cardInfo) {
        CustomerHolder holder = ServiceLocator.currentCustomer;
        String email = holder != null ? holder.getEmail() : null;
        x0_2 billing = new x0_2(null, email, null, null);

        Intrinsics.checkNotNullParameter(cardInfo, "<this>");
        String number = cardInfo.number;
        int expMonth;
        int expYear;

        // The expiry may come with or without a "/" separator
        if (k_2.r0(cardInfo.expiry, "/", false)) {
            expMonth = Integer.parseInt((String) k_2.O0(cardInfo.expiry, new String[]{"/"}).get(0));
            expYear = Integer.parseInt((String) k_2.O0(cardInfo.expiry, new String[]{"/"}).get(1));
        } else {
            expMonth = Integer.parseInt(ComposeUtils.splitIntoPairs(cardInfo.expiry)[0]);
            expYear = Integer.parseInt(ComposeUtils.splitIntoPairs(cardInfo.expiry)[1]);
        }

        U0_2 card = new U0_2(number, Integer.valueOf(expMonth), Integer.valueOf(expYear), cardInfo.cvc, null, null, 48);

        String name = cardInfo.name;
        J0_2 type = J0_2.Card;
        e1_2 result;

        if (name != null) {
            Map userData = HashUtils.singletonMap("card_name", name);
            result = new e1_2(type, card, null, null, null, null, null, null, billing, userData, 106492);
        } else {
            result = new e1_2(type, card, null, null, null, null, null, null, billing, null, 106492);
        }
        return result;
    }
}
