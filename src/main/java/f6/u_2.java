package f6;

import com.stripe.android.PaymentConfiguration;

/**
 * The payment client's configuration: publishable key and connected account; s is the one in use.
 */
public final class u_2 extends PaymentConfiguration {
    public static u_2 s;

    public u_2(String publishableKey, String accountId) {
        super(publishableKey, accountId);
    }
}
