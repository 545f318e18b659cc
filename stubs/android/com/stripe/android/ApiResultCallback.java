// Stand-in for the Stripe Android SDK's result callback (the SDK is not served here).
package com.stripe.android;

import com.stripe.android.core.exception.StripeException;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(StripeException e);
}
