/*
 * Acts as a one-argument callback that takes a client secret and starts a Stripe confirmation for
 * a fixed card through the shared StripePaymentHandler. Kind 0 builds confirmation parameters from
 * the card, stores the callbacks in the handler's setupSuccess and setupError fields, and
 * launches. Any other kind hands off to confirmCardPayment, which uses paymentSuccess and
 * paymentError instead. Both paths need the handler's context from initialize, or they throw, and
 * the outcome later reaches whichever pair was filled through PaymentResultCallback.
 */
package app.payment2;

import app.payment.model.CardInfo;

import f6.N_2;

import t7.n_2;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPaymentLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the setup-field path, any other value for the
     * payment-field path.
     */
    public final int kind;
    public final CardInfo card;
    public final StripePaymentHandler session;
    public final Function2 onError;
    public final Function1 onSuccess;

    public CardPaymentLambda(StripePaymentHandler session, CardInfo cardInfo, Function1 onSuccess, Function2 onError, int kind) {
        super(1);
        this.kind = kind;
        this.session = session;
        this.card = cardInfo;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /** The same for the card form's fields, read as typed now. */
    public CardPaymentLambda(StripePaymentHandler session, app.payment.model.CardField card, Function1 onSuccess, Function2 onError, int kind) {
        this(session, card.toCardInfo(), onSuccess, onError, kind);
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String clientSecret = (String) p1;
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");

                // Acts as a null check, so a null session throws NullPointerException before any
                // parameters are built.
                this.session.getClass();
                n_2 params = jd.c_2.g(
                        StripePaymentHandler.toCardParams(this.card), 
                        clientSecret
                );

                StripePaymentHandler handler = this.session;
                // Set before the launch so the result callback can find them; this replaces any
                // setup callbacks still pending on the handler.
                handler.setupSuccess = this.onSuccess;
                handler.setupError = this.onError;

                N_2 stripe = handler.createStripeLauncher();
                ComponentActivity context = handler.context;
                if (context != null) {
                    N_2.b(stripe, context, params);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return Unit.INSTANCE;

            default:
                String secret = (String) p1;
                Intrinsics.checkNotNullParameter(secret, "clientSecret");

                Function1 callbackSuccess = this.onSuccess;
                Function2 callbackError = this.onError;

                this.session.confirmCardPayment(secret, this.card, callbackSuccess, callbackError);
                return Unit.INSTANCE;
        }
    }
}
