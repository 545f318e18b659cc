/*
 * Acts as a one-argument callback that takes a client secret and confirms a payment through the
 * shared StripePaymentHandler. Kind 0 calls confirmCardPayment without a card, so the parameters
 * come from the secret alone. Any other kind builds iDEAL payment-method parameters, with the
 * billing email and full name read from the current customer. It then stores the callbacks in the
 * handler's paymentSuccess and paymentError fields and launches. Both paths need the handler's
 * context from initialize, and the outcome comes back through PaymentResultCallback kind 0.
 */
package app.payment2;

import app.session.ServiceLocator;

import app.text.StringUtils;

import customer.CustomerHolder;

import f6.N_2;

import t7.J0_2;
import t7.X0_2;
import t7.e1_2;
import t7.m_2;
import t7.x0_2;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdealPaymentLambda extends Lambda implements Function1 {
    public final int kind;
    public final StripePaymentHandler session;
    public final Function1 onSuccess;
    public final Function2 onError;

    public IdealPaymentLambda(StripePaymentHandler session, Function1 onSuccess, Function2 onError, int kind) {
        super(1);
        this.kind = kind;
        this.session = session;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String secret = (String) p1;
                Intrinsics.checkNotNullParameter(secret, "clientSecret");

                Function1 callbackSuccess = this.onSuccess;
                Function2 callbackError = this.onError;

                this.session.confirmCardPayment(secret, null, callbackSuccess, callbackError);
                return Unit.INSTANCE;

            default:
                String clientSecret = (String) p1;
                Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");

                StripePaymentHandler session = this.session;
                // Throws NullPointerException on a null session before any parameters are built.
                session.getClass();

                X0_2 idealParams = new X0_2(null);

                // The current customer is read again for each field; when none is set, email,
                // first name and last name are all null.
                CustomerHolder holder = ServiceLocator.currentCustomer;
                String email = holder != null ? holder.getEmail() : null;
                
                holder = ServiceLocator.currentCustomer;
                String firstName = holder != null ? holder.getFirstName() : null;
                
                holder = ServiceLocator.currentCustomer;
                String lastName = holder != null ? holder.getLastName() : null;

                String fullName = StringUtils.join(firstName, " ", lastName);

                x0_2 billingDetails = new x0_2(null, email, fullName, null);

                e1_2 methodParams = new e1_2(
                        J0_2.Ideal, null, idealParams, null, null, null, null, null, 
                        billingDetails, null, 106490
                );

                m_2 confirmParams = jd.b_2.e(methodParams, clientSecret, null, null, 252);

                // Stored just before the launch, replacing any pending payment callbacks;
                // PaymentResultCallback kind 0 invokes one of them and clears both.
                session.paymentSuccess = this.onSuccess;
                session.paymentError = this.onError;

                N_2 stripe = session.createStripeLauncher();
                ComponentActivity context = session.context;

                if (context != null) {
                    N_2.a(stripe, context, confirmParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
