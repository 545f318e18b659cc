package f6;

import androidx.activity.ComponentActivity;

import com.stripe.android.Stripe;

import t7.m_2;
import t7.n_2;

/**
 * The payment client (Stripe): a(...) confirms a payment intent, b(...) a setup intent, and c reads
 * a confirmation's result into a callback.
 */
public final class N_2 extends Stripe {
    /** The controller that tells which activity results are confirmation results. */
    public final Object b;

    public N_2(ComponentActivity context, String publishableKey, String accountId) {
        super(context, publishableKey, accountId);
        this.b = new Y_2(this);
    }

    public static void a(N_2 stripe, ComponentActivity activity, m_2 params) {
        stripe.confirmPayment(activity, params);
    }

    public static void b(N_2 stripe, ComponentActivity activity, n_2 params) {
        stripe.confirmSetupIntent(activity, params);
    }

    /** Reads the result the reader was made for and reports it to the callback. */
    public final void c(a_2 callback, M reader) {
        reader.read(callback);
    }
}
