package t7;

import com.stripe.android.model.ConfirmSetupIntentParams;

/** What confirms a setup intent: its client secret and the details of the method to save. */
public final class n_2 extends ConfirmSetupIntentParams {
    public n_2(String clientSecret, e1_2 params) {
        super(clientSecret, params);
    }
}
