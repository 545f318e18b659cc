/*
 * Acts as a one-argument callback that takes a client secret and confirms it with SEPA debit
 * details through the shared StripePaymentHandler. Kind 0 builds confirmation parameters from the
 * SEPA details, stores the callbacks in setupSuccess and setupError, and launches, so
 * PaymentResultCallback kind 1 handles the outcome. Any other kind stores them in paymentSuccess
 * and paymentError and launches a payment confirmation, using the SEPA details only when they are
 * non-null. Both paths need the handler's context from initialize.
 */
package app.payment2;

import text.LocalizedText;

import f6.N_2;

import t7.m_2;
import t7.n_2;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SepaPaymentLambda extends Lambda implements Function1 {
    public final int kind;
    public final LocalizedText sepa;
    public final StripePaymentHandler session;
    public final Function1 onSuccess;
    public final Function2 onError;

    public SepaPaymentLambda(StripePaymentHandler session, LocalizedText sepa, Function1 onSuccess, Function2 onError, int kind) {
        super(1);
        this.kind = kind;
        this.session = session;
        this.sepa = sepa;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String secret = (String) p1;
                Intrinsics.checkNotNullParameter(secret, "clientSecret");

                StripePaymentHandler handler = this.session;
                // toSepaParams reads sepa.iban, so kind 0 needs non-null SEPA details; it may also
                // write a default label into sepa.text.
                n_2 params = jd.c_2.g(
                        handler.toSepaParams(this.sepa), 
                        secret
                );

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
                String clientSecret = (String) p1;
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");

                StripePaymentHandler session = this.session;
                session.getClass();
                // Starts from parameters built from the secret alone; they are replaced only when
                // SEPA details are present.
                m_2 confirmParams = jd.b_2.c(clientSecret);
                LocalizedText sepaData = this.sepa;
                
                if (sepaData != null) {
                    confirmParams = jd.b_2.e(session.toSepaParams(sepaData), clientSecret, null, null, 252);
                }

                // Stored just before the launch, replacing any pending payment callbacks.
                session.paymentSuccess = this.onSuccess;
                session.paymentError = this.onError;

                N_2 stripe2 = session.createStripeLauncher();
                ComponentActivity context2 = session.context;
                
                if (context2 != null) {
                    N_2.a(stripe2, context2, confirmParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
