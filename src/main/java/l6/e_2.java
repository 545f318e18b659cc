package l6;

import com.stripe.android.core.exception.StripeException;

/** A payment client error; its message says why the confirmation failed. */
public final class e_2 extends StripeException {
    public e_2(String message) {
        super(message);
    }
}
