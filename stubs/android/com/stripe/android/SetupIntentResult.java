// Stand-in for the Stripe Android SDK's setup intent result (the SDK is not served here).
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

public class SetupIntentResult extends StripeIntentResult<SetupIntent> {
    public SetupIntentResult(SetupIntent intent) {
        super(intent);
    }
}
